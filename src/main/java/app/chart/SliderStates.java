/*
 * Mutable holder for a slider thumb's outer ring radius and colour, changed in place by
 * SliderElement on attach and press, with value equality over both fields.
 */
package app.chart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SliderStates {
    private float outerRadius;
    private int outerColor;

    public SliderStates(float outerRadius, int outerColor) {
        this.outerRadius = outerRadius;
        this.outerColor = outerColor;
    }

    // Each set bit in the mask replaces the matching parameter with its default.
    public SliderStates(float outerRadius, int outerColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the radius to 0.0f and bit 2 the colour to 0.
        this((mask & 1) != 0 ? 0.0f : outerRadius, (mask & 2) != 0 ? 0 : outerColor);
    }

    public final float getOuterRadius() {
        return this.outerRadius;
    }

    public final void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
    }

    public final int getOuterColor() {
        return this.outerColor;
    }

    public final void setOuterColor(int outerColor) {
        this.outerColor = outerColor;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SliderStates)) {
            return false;
        }
        SliderStates sliderStates = (SliderStates)object;
        // Radius compares with Float.equals, so NaN equals NaN and 0.0f differs from -0.0f.
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.outerRadius), (Object)Float.valueOf(sliderStates.outerRadius))) {
            return false;
        }
        return this.outerColor == sliderStates.outerColor;
    }

    /**
     * Because both fields are mutable, the hash changes after setOuterRadius or setOuterColor, so
     * an instance used as a hash key must not be modified.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.outerRadius);
        result = 31 * result + this.outerColor;
        return result;
    }

    public String toString() {
        return "SliderStates(outerRadius=" + this.outerRadius + ", outerColor=" + this.outerColor + ')';
    }

    public SliderStates() {
        this(0.0f, 0, 3, null);
    }
}
