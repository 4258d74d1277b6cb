package app.chart;

import android.graphics.Color;
import geometry.Point;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable rich-text style. The position callback gives the text's top-left in data units.
 */
public final class StyledTextProps implements Visibility {
    private final Function0<Point> position;
    private final float textSize;
    private final int color;
    private final boolean visible;

    public StyledTextProps(Function0<Point> position, float textSize, int color, boolean visible) {
        Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
        this.textSize = textSize;
        this.color = color;
        this.visible = visible;
    }

    // Bit 1 is position (the origin), 2 textSize (14 sp), 4 color (black), 8 visible (true).
    public StyledTextProps(Function0<Point> position, float textSize, int color, boolean visible, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes a callback that builds a new Point on each call. Because visible is
        // ORed with bit 8, a set bit always means visible.
        this((mask & 1) != 0 ? () -> new Point() : position, (mask & 2) != 0 ? 14.0f : textSize,
                (mask & 4) != 0 ? Color.BLACK : color, (mask & 8) != 0 || visible);
    }

    public StyledTextProps() {
        // Mask 15 takes every default: the origin, 14 sp, black and visible. The null position is
        // replaced before the null check runs.
        this(null, 0.0f, 0, false, 15, null);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static StyledTextProps copy$default(StyledTextProps props, Function0<Point> position, float textSize, int color, boolean visible, int mask, Object unused) {
        return new StyledTextProps((mask & 1) != 0 ? props.position : position, (mask & 2) != 0 ? props.textSize : textSize,
                (mask & 4) != 0 ? props.color : color, (mask & 8) != 0 ? props.visible : visible);
    }

    /**
     * Returns a copy placed by the given callback.
     */
    public final StyledTextProps setPos(Function0<Point> position) {
        // Mask 14 keeps textSize, color and visibility, so only the position changes. The other
        // arguments are ignored.
        return copy$default(this, position, 0.0f, 0, false, 14, null);
    }

    public final Function0<Point> getPosition() {
        return this.position;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getColor() {
        return this.color;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }
}
