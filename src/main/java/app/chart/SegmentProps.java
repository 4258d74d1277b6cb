/*
 * Immutable style for a segment: colour, size, dashed flag, a SliderDecoration and visibility.
 * Instances are replaced rather than mutated: copy builds one from explicit values, copy$default
 * fills unselected values from an existing instance, and setColor, setWidth and setDynamicLabels
 * each go through copy$default to change one field. Equality and hashing cover all five fields.
 */
package app.chart;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentProps implements Visibility {
    private final int color;
    private final float size;
    private final boolean dashed;
    private final SliderDecoration decoration;
    private final boolean isVisible;

    public SegmentProps(int color, float size, boolean dashed, SliderDecoration decoration, boolean isVisible) {
        // The decoration must be non-null here; the masked constructor swaps a null for
        // NoDecoration only when bit 8 is set.
        Intrinsics.checkNotNullParameter(decoration, "decoration");
        this.color = color;
        this.size = size;
        this.dashed = dashed;
        this.decoration = decoration;
        this.isVisible = isVisible;
    }

    // Each set bit in the mask replaces the matching parameter with its default.
    public SegmentProps(int color, float size, boolean dashed, SliderDecoration sliderDecoration, boolean isVisible, int mask, DefaultConstructorMarker marker) {
        // Example: mask 31 gives Color.BLUE, size 2.0f, solid, NoDecoration and visible true.
        this((mask & 1) != 0 ? Color.BLUE : color, (mask & 2) != 0 ? 2.0f : size, (mask & 4) != 0 ? false : dashed,
                (mask & 8) != 0 ? SliderDecoration.NoDecoration.INSTANCE : sliderDecoration, (mask & 0x10) != 0 ? true : isVisible);
    }

    public final SegmentProps copy(int color, float size, boolean dashed, SliderDecoration decoration, boolean isVisible) {
        Intrinsics.checkNotNullParameter(decoration, "decoration");
        return new SegmentProps(color, size, dashed, decoration, isVisible);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static SegmentProps copy$default(SegmentProps segmentProps, int color, float size, boolean dashed, SliderDecoration sliderDecoration, boolean isVisible, int mask, Object unused) {
        // Example: mask 0x1E keeps size, dashed, decoration and visibility from segmentProps and
        // takes only color from the argument; mask 0 uses every argument as passed.
        if ((mask & 1) != 0) {
            color = segmentProps.color;
        }
        if ((mask & 2) != 0) {
            size = segmentProps.size;
        }
        if ((mask & 4) != 0) {
            dashed = segmentProps.dashed;
        }
        if ((mask & 8) != 0) {
            sliderDecoration = segmentProps.decoration;
        }
        if ((mask & 0x10) != 0) {
            isVisible = segmentProps.isVisible();
        }
        // Going through copy re-runs the decoration null check, so a clear bit 8 with a null
        // decoration throws there.
        return segmentProps.copy(color, size, dashed, sliderDecoration, isVisible);
    }

    // The withers below return a copy with one field changed (copy$default keeps every field whose
    // mask bit is set).
    public final SegmentProps setColor(int color) {
        // 0x1E clears only bit 1, so just the colour comes from the argument and the other passed
        // values are ignored.
        return copy$default(this, color, 0.0f, false, null, false, 0x1E, null);
    }

    public final SegmentProps setWidth(float size) {
        // 0x1D clears only bit 2, replacing size and keeping the rest.
        return copy$default(this, 0, size, false, null, false, 0x1D, null);
    }

    /**
     * Sets dashed.
     */
    public final SegmentProps setDynamicLabels(boolean dashed) {
        // 0x1B clears only bit 4, so only the dashed flag changes.
        return copy$default(this, 0, 0.0f, dashed, null, false, 0x1B, null);
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean isDashed() {
        return this.dashed;
    }

    public final SliderDecoration getDecoration() {
        return this.decoration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentProps)) {
            return false;
        }
        SegmentProps segmentProps = (SegmentProps)other;
        if (this.color != segmentProps.color) {
            return false;
        }
        // Size uses Float.equals semantics; decorations then compare by identity, since neither
        // decoration subclass overrides equals.
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.size), (Object)Float.valueOf(segmentProps.size))) {
            return false;
        }
        if (this.dashed != segmentProps.dashed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decoration, segmentProps.decoration)) {
            return false;
        }
        return this.isVisible() == segmentProps.isVisible();
    }

    public final float getSize() {
        return this.size;
    }

    public int hashCode() {
        int result = this.color;
        result = 31 * result + Float.floatToIntBits(this.size);
        result = 31 * result + (this.dashed ? 1 : 0);
        // decoration.hashCode is called directly, relying on the constructor's non-null check.
        result = 31 * result + this.decoration.hashCode();
        boolean visible = this.isVisible();
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    public String toString() {
        return "SegmentProps(color=" + this.color + ", size=" + this.size + ", dashed=" + this.dashed + ", decoration=" + this.decoration + ", isVisible=" + this.isVisible() + ')';
    }

    public SegmentProps() {
        // Mask 31 replaces every argument, including the null decoration, so this builds the full
        // default style.
        this(0, 0.0f, false, null, false, 31, null);
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }
}
