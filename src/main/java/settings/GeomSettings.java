package settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The toggles a scene offers in its settings dialog, in the order added.
 */
public class GeomSettings {
    private final List<GeomSettingsItem> items = new ArrayList<>();

    public final List<GeomSettingsItem> getItems() {
        return items;
    }

    public final void addItems(GeomSettingsItem... newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Appends in argument order; duplicates are kept. getItems returns this same live list.
        items.addAll(Arrays.asList(newItems));
    }
}
