/*
 * Holds an immutable stroke colour, stroke width and visibility for an arc, with a mask
 * constructor that supplies defaults and value-based equals, hashCode and toString.
 */
package app.chart;

public final class ArcProps
        implements Visibility {
    private final int strokeColor;
    private final float strokeWidth;
    private final boolean visible;

    public ArcProps() {
        // Mask 7 sets all three bits, so the zero arguments are replaced by red, width 2 and
        // visible.
        this(0, 0, false, 7, null);
    }

    public ArcProps(final int strokeColor, final float strokeWidth, final boolean visible) {
        super();
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.visible = visible;
    }

    /**
     * Bit 0x1 defaults strokeColor, 0x2 strokeWidth and 0x4 visible; the marker is not read.
     */
    public ArcProps(int strokeColor, float strokeWidth, boolean visible, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? android.graphics.Color.RED : strokeColor,
                (mask & 2) != 0 ? 2.0f : strokeWidth,
                (mask & 4) != 0 ? true : visible);
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArcProps)) {
            return false;
        }
        final ArcProps arcProps = (ArcProps) o;
        if (this.strokeColor != arcProps.strokeColor) {
            return false;
        }
        // The float comparison follows Float.equals, so NaN widths match each other and 0.0
        // differs from -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.strokeWidth, (Object) arcProps.strokeWidth)) {
            return false;
        }
        return this.isVisible() == arcProps.isVisible();
    }

    @Override
    public int hashCode() {
        int visibleHash;
        // Computes (strokeColor * 31 + bits of strokeWidth) * 31 and leaves the last slot for
        // visibility. Example: colour 1, width 0 and visible give (31 + 0) * 31 + 1 = 962.
        final int fieldsHash = (this.strokeColor * 31 + Float.floatToIntBits(this.strokeWidth)) * 31;
        final boolean visible = this.isVisible();
        if (visible) {
            visibleHash = 1;
        }
        else {
            visibleHash = 0;
        }
        return fieldsHash + visibleHash;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ArcProps(strokeColor=");
        sb.append(this.strokeColor);
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", isVisible=");
        sb.append(this.isVisible());
        sb.append(')');
        return sb.toString();
    }
}
