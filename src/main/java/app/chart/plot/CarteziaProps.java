/*
 * Immutable set of four flags saying whether zooming and panning are allowed on each axis.
 * Equality, hashing and the text form are all based on these four flags. The four-flag constructor
 * takes them in zoom-X, zoom-Y, pan-X, pan-Y order, which differs from the field declaration
 * order. The no-argument and masked constructors both pass their values on to it.
 */
package app.chart.plot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CarteziaProps {
    private final boolean panXEnabled;
    private final boolean panYEnabled;
    private final boolean zoomXEnabled;
    private final boolean zoomYEnabled;

    /**
     * Mask 15 sets all four bits, so every flag takes its false default and the passed values are
     * ignored.
     */
    public CarteziaProps() {
        this(false, false, false, false, 15, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarteziaProps)) {
            return false;
        }
        CarteziaProps carteziaProps = (CarteziaProps) other;
        return this.zoomXEnabled == carteziaProps.zoomXEnabled && this.zoomYEnabled == carteziaProps.zoomYEnabled && this.panXEnabled == carteziaProps.panXEnabled && this.panYEnabled == carteziaProps.panYEnabled;
    }

    public final boolean getPanXEnabled() {
        return this.panXEnabled;
    }

    public final boolean getPanYEnabled() {
        return this.panYEnabled;
    }

    public final boolean getZoomXEnabled() {
        return this.zoomXEnabled;
    }

    public final boolean getZoomYEnabled() {
        return this.zoomYEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the flags with a multiplier of 31, in zoomX, zoomY, panX, panY order, counting
        // each flag as 0 or 1. All true gives ((31+1)*31+1)*31+1 = 30784 and all false gives 0. It
        // stays consistent with equals because both use the same four fields.
        int zoomXHash = (this.zoomXEnabled ? 1 : 0) * 31;
        int zoomHash = (zoomXHash + (this.zoomYEnabled ? 1 : 0)) * 31;
        int zoomPanXHash = (zoomHash + (this.panXEnabled ? 1 : 0)) * 31;
        return zoomPanXHash + (this.panYEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CarteziaProps(zoomXEnabled=" + this.zoomXEnabled + ", zoomYEnabled=" + this.zoomYEnabled + ", panXEnabled=" + this.panXEnabled + ", panYEnabled=" + this.panYEnabled + ")";
    }

    public CarteziaProps(boolean zoomXEnabled, boolean zoomYEnabled, boolean panXEnabled, boolean panYEnabled) {
        this.zoomXEnabled = zoomXEnabled;
        this.zoomYEnabled = zoomYEnabled;
        this.panXEnabled = panXEnabled;
        this.panYEnabled = panYEnabled;
    }

    // Each bit of the mask selects the default (false) for the matching argument.
    public CarteziaProps(boolean zoomXEnabled, boolean zoomYEnabled, boolean panXEnabled, boolean panYEnabled, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) forces zoomX and panX to false, while zoomY and panY keep the
        // passed values.
        this((mask & 1) != 0 ? false : zoomXEnabled, (mask & 2) != 0 ? false : zoomYEnabled, (mask & 4) != 0 ? false : panXEnabled, (mask & 8) != 0 ? false : panYEnabled);
    }
}
