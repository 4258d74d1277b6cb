/*
 * Immutable style for a circle element covering fill colour, stroke colour and width, and
 * visibility, with value equality so two props built from the same values compare and hash alike.
 * The masked constructor and the no-argument one supply defaults, and setColor yields a modified
 * copy instead of mutating.
 */
package app.chart;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CircleProps implements Visibility {
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final boolean isVisible;

    public CircleProps(int fillColor, int strokeColor, float strokeWidth, boolean isVisible) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.isVisible = isVisible;
    }

    // Each set bit in the mask replaces the matching parameter with its default.
    public CircleProps(int fillColor, int strokeColor, float strokeWidth, boolean isVisible, int mask, DefaultConstructorMarker marker) {
        // Example: mask 15 sets all four bits, giving fill 0, stroke Color.BLUE, width 2.0f and
        // visible true whatever was passed.
        this((mask & 1) != 0 ? 0 : fillColor, (mask & 2) != 0 ? Color.BLUE : strokeColor,
                (mask & 4) != 0 ? 2.0f : strokeWidth, (mask & 8) != 0 ? true : isVisible);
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleProps)) {
            return false;
        }
        CircleProps circleProps = (CircleProps)other;
        if (this.fillColor != circleProps.fillColor) {
            return false;
        }
        if (this.strokeColor != circleProps.strokeColor) {
            return false;
        }
        // Widths compare through Float.equals, which matches bit patterns, so NaN equals NaN while
        // 0.0f and -0.0f differ; hashCode uses floatToIntBits to stay consistent with this.
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.strokeWidth), (Object)Float.valueOf(circleProps.strokeWidth))) {
            return false;
        }
        return this.isVisible() == circleProps.isVisible();
    }

    public int hashCode() {
        // Folds each field into the usual 31-multiplier hash in declaration order, with visibility
        // counted as 1 or 0.
        int result = this.fillColor;
        result = 31 * result + this.strokeColor;
        result = 31 * result + Float.floatToIntBits(this.strokeWidth);
        boolean visible = this.isVisible();
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    public String toString() {
        return "CircleProps(fillColor=" + this.fillColor + ", strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ", isVisible=" + this.isVisible() + ')';
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Returns a copy with another fill colour.
     */
    public final CircleProps setColor(int fillColor) {
        // Stroke colour, width and visibility carry over unchanged.
        return new CircleProps(fillColor, this.strokeColor, this.strokeWidth, this.isVisible());
    }

    public CircleProps() {
        // Mask 15 ignores the zero arguments, so this yields the defaults above rather than an
        // all-zero style.
        this(0, 0, 0.0f, false, 15, null);
    }
}
