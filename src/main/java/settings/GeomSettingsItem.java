package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a scene's settings dialog.
 */
public abstract class GeomSettingsItem {
    private final String title;

    public GeomSettingsItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Shown as the row label; it is never changed after construction.
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * A checkbox row. The handler runs on every setValue (also when the value is unchanged), never
     * from the constructor: panels are built before the scene's shapes exist.
     */
    public static class BoolItem extends GeomSettingsItem {
        private boolean value;
        private final Function1<? super Boolean, Unit> onChange;

        public BoolItem(String title, boolean value, Function1<? super Boolean, Unit> onChange) {
            super(title);
            Intrinsics.checkNotNullParameter(onChange, "onChange");
            // The handler is not called here, even for a true initial value.
            this.value = value;
            this.onChange = onChange;
        }

        public final boolean getValue() {
            return value;
        }

        public final void setValue(boolean value) {
            // Stored before the handler runs, so a handler reading getValue sees the new value.
            this.value = value;
            onChange.invoke(value);
        }
    }
}
