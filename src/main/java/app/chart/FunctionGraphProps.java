package app.chart;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable style of a function graph: visibility, stroke colour and stroke width in dp.
 */
public final class FunctionGraphProps implements Visibility {
    private final boolean visible;
    private final int color;
    private final float strokeWidth;

    public FunctionGraphProps(boolean visible, int color, float strokeWidth) {
        this.visible = visible;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    // Bit 1 is visible (true), 2 color (red), 4 strokeWidth (2 dp).
    public FunctionGraphProps(boolean visible, int color, float strokeWidth, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces visible to true whatever is passed. For example, mask 7 yields a visible
        // red graph 2 dp wide.
        this((mask & 1) != 0 || visible, (mask & 2) != 0 ? Color.RED : color, (mask & 4) != 0 ? 2.0f : strokeWidth);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static FunctionGraphProps copy$default(FunctionGraphProps props, boolean visible, int color, float strokeWidth, int mask, Object unused) {
        // For example, mask 6 keeps the color and stroke width and takes the new visibility.
        return new FunctionGraphProps((mask & 1) != 0 ? props.visible : visible, (mask & 2) != 0 ? props.color : color,
                (mask & 4) != 0 ? props.strokeWidth : strokeWidth);
    }

    public final int getColor() {
        return this.color;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }
}
