/*
 * Tick generator that yields no labels for any domain and leaves the axis offset to the
 * TickGenerator default.
 */
package app.chart;

import geometry.Range;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoAxisLabels
implements TickGenerator {
    @Override
    public List<Pair<Float, String>> ticks(Range domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        // An empty, read-only list whatever the domain.
        return CollectionsKt.emptyList();
    }

    @Override
    public float offset(Range range, float size) {
        return TickGenerator.TickGeneratorDefaults.offset(this, range, size);
    }
}
