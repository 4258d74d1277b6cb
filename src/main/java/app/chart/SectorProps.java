/*
 * Immutable style for a sector element holding stroke colour and width, fill colour and
 * visibility, with field-by-field equality and hashing. Defaults come from the masked constructor,
 * which the no-argument constructor uses with every bit set.
 */
package app.chart;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectorProps implements Visibility {
    private final int strokeColor;
    private final float strokeWidth;
    private final int fillColor;
    private final boolean isVisible;

    public SectorProps(int strokeColor, float strokeWidth, int fillColor, boolean isVisible) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
        this.isVisible = isVisible;
    }

    // Each set bit in the mask replaces the matching parameter with its default.
    public SectorProps(int strokeColor, float strokeWidth, int fillColor, boolean isVisible, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks Color.RED for the stroke, bit 2 a 2.0f width, bit 4 the fixed fill constant
        // and bit 8 visible; the parameter order differs from CircleProps, with stroke first.
        this((mask & 1) != 0 ? Color.RED : strokeColor, (mask & 2) != 0 ? 2.0f : strokeWidth,
                (mask & 4) != 0 ? 872414976 : fillColor, (mask & 8) != 0 ? true : isVisible);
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
        if (!(other instanceof SectorProps)) {
            return false;
        }
        SectorProps sectorProps = (SectorProps)other;
        if (this.strokeColor != sectorProps.strokeColor) {
            return false;
        }
        // Float.equals semantics: NaN widths match each other and 0.0f differs from -0.0f,
        // mirroring floatToIntBits in hashCode.
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.strokeWidth), (Object)Float.valueOf(sectorProps.strokeWidth))) {
            return false;
        }
        if (this.fillColor != sectorProps.fillColor) {
            return false;
        }
        return this.isVisible() == sectorProps.isVisible();
    }

    public int hashCode() {
        // Starts from strokeColor and folds in width bits, fill colour and visibility as 1 or 0,
        // multiplying by 31 at each step.
        int result = this.strokeColor;
        result = 31 * result + Float.floatToIntBits(this.strokeWidth);
        result = 31 * result + this.fillColor;
        boolean visible = this.isVisible();
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    public String toString() {
        return "SectorProps(strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ", fillColor=" + this.fillColor + ", isVisible=" + this.isVisible() + ')';
    }

    public SectorProps() {
        // Mask 15 discards all four zero arguments, giving a red 2.0f stroke, the default fill and
        // visible true.
        this(0, 0.0f, 0, false, 15, null);
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }
}
