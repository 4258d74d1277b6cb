/*
 * Holds fill colour, stroke colour, stroke width and visibility for polygons, with a mask
 * constructor for defaults and value-based equals, hashCode and toString. setColor returns a new
 * instance and leaves the receiver unchanged.
 */
package app.chart;

/**
 * Polyline shares polygon's props.
 */
public final class PolygonProps
        implements Visibility {
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private final boolean visible;

    public PolygonProps() {
        // Mask 15 sets all four bits, so all the zero arguments are replaced by defaults.
        this(0, 0, 0, false, 15, null);
    }

    public PolygonProps(final int fillColor, final int strokeColor, final float strokeWidth, final boolean visible) {
        super();
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.visible = visible;
    }

    public PolygonProps(int fillColor, int strokeColor, float strokeWidth, final boolean visible, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 0x1 to 0x8 map to fillColor, strokeColor, strokeWidth and visible in order; the
        // marker is not read.
        this((mask & 1) != 0 ? 872414976 : fillColor,
                (mask & 2) != 0 ? android.graphics.Color.RED : strokeColor,
                (mask & 4) != 0 ? 2.0f : strokeWidth,
                (mask & 8) != 0 ? true : visible);
    }

    /**
     * Returns a copy with another fill colour.
     */
    public final PolygonProps setColor(int fillColor) {
        // strokeColor, strokeWidth and visibility carry over unchanged.
        return new PolygonProps(fillColor, this.strokeColor, this.strokeWidth, this.visible);
    }

    public final int getFillColor() {
        return this.fillColor;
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
        if (!(o instanceof PolygonProps)) {
            return false;
        }
        final PolygonProps polygonProps = (PolygonProps) o;
        if (this.fillColor != polygonProps.fillColor) {
            return false;
        }
        if (this.strokeColor != polygonProps.strokeColor) {
            return false;
        }
        // The float comparison follows Float.equals, so NaN widths match each other and 0.0
        // differs from -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.strokeWidth, (Object) polygonProps.strokeWidth)) {
            return false;
        }
        return this.isVisible() == polygonProps.isVisible();
    }

    @Override
    public int hashCode() {
        // Example: fill 1, stroke 2 and width 0 give (31 + 2) * 31 + 0 = 1023, and visible then
        // makes 1023 * 31 + 1 = 31714.
        int fieldsHash = (this.fillColor * 31 + this.strokeColor) * 31 + Float.floatToIntBits(this.strokeWidth);
        int multiplier = 31;
        int visibleHash;
        final boolean visible = this.isVisible();
        if (visible) {
            visibleHash = 1;
        }
        else {
            visibleHash = 0;
        }
        return fieldsHash * multiplier + visibleHash;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PolygonProps(fillColor=");
        sb.append(this.fillColor);
        sb.append(", strokeColor=");
        sb.append(this.strokeColor);
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", isVisible=");
        sb.append(this.isVisible());
        sb.append(')');
        return sb.toString();
    }
}
