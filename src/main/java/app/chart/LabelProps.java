package app.chart;

import android.graphics.Color;
import geometry.Point;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable text label style. The anchor gets the label's width and height in data units and
 * returns the data point of the text's baseline-left corner.
 */
public final class LabelProps implements Visibility {
    private final Function2<Float, Float, Point> anchor;
    private final float textSize;
    private final int color;
    private final float rotation;
    private final boolean visible;

    public LabelProps(Function2<Float, Float, Point> anchor, float textSize, int color, float rotation, boolean visible) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        this.anchor = anchor;
        this.textSize = textSize;
        this.color = color;
        this.rotation = rotation;
        this.visible = visible;
    }

    // Bit 2 is textSize (14 sp), 4 color (black), 8 rotation (0 degrees), 0x10 visible (true).
    public LabelProps(Function2<Float, Float, Point> anchor, float textSize, int color, float rotation, boolean visible, int mask, DefaultConstructorMarker marker) {
        // The anchor has no default bit and must always be given. Because visible is ORed with bit
        // 0x10, a set bit always means visible.
        this(anchor, (mask & 2) != 0 ? 14.0f : textSize, (mask & 4) != 0 ? Color.BLACK : color,
                (mask & 8) != 0 ? 0.0f : rotation, (mask & 0x10) != 0 || visible);
    }

    public LabelProps(Function2<Float, Float, Point> anchor, float textSize) {
        // Mask 28 sets bits 4, 8 and 0x10, so color, rotation and visibility take their defaults
        // (black, 0 degrees, visible). textSize is kept as passed, and the 0 and false arguments
        // are ignored.
        this(anchor, textSize, 0, 0.0f, false, 28, null);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static LabelProps copy$default(LabelProps props, Function2<Float, Float, Point> anchor, float textSize, int color, float rotation, boolean visible, int mask, Object unused) {
        // For example, mask 0x1E keeps every property except the anchor.
        return new LabelProps((mask & 1) != 0 ? props.anchor : anchor, (mask & 2) != 0 ? props.textSize : textSize,
                (mask & 4) != 0 ? props.color : color, (mask & 8) != 0 ? props.rotation : rotation, (mask & 0x10) != 0 ? props.visible : visible);
    }

    public final Function2<Float, Float, Point> getAnchor() {
        return this.anchor;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }
}
