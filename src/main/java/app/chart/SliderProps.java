/*
 * Style and placement for a slider: a function yielding the track's data-space start, the track
 * length in data units, orientation, thumb radius, colour and visibility. Equality and hashing
 * cover all six, with the position function compared by its own equals.
 */
package app.chart;

import android.graphics.Color;
import geometry.Point;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SliderProps
implements Visibility {
    /**
     * A function rather than a point, so the start is re-evaluated each time updateGeometry
     * invokes it.
     */
    private Function0<Point> position;
    private float length;
    private Orientation orientation;
    /**
     * In dp; SliderElement converts it with dpToPx for hit testing and doubles it for the pressed
     * ring.
     */
    private final float radius;
    private final int color;
    private final boolean isVisible;

    public SliderProps(Function0<Point> position, float length, Orientation orientation, float radius, int color, boolean isVisible) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.position = position;
        this.length = length;
        this.orientation = orientation;
        this.radius = radius;
        this.color = color;
        this.isVisible = isVisible;
    }

    // Each set bit in the mask replaces the matching parameter with its default.
    public SliderProps(Function0 position, float length, Orientation orientation, float radius, int color, boolean isVisible, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 have no default, so position and length always come from the arguments; the
        // rest default to HORIZONTAL, radius 7.0f, the parsed colour and visible true.
        this(position, length, (mask & 4) != 0 ? Orientation.HORIZONTAL : orientation, (mask & 8) != 0 ? 7.0f : radius,
                (mask & 0x10) != 0 ? Color.parseColor("#ED5381") : color, (mask & 0x20) != 0 ? true : isVisible);
    }

    public final int getColor() {
        return this.color;
    }

    public final float getLength() {
        return this.length;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final Function0<Point> getPosition() {
        return this.position;
    }

    public final float getRadius() {
        return this.radius;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderProps)) {
            return false;
        }
        SliderProps sliderProps = (SliderProps)other;
        // Position functions compare through their own equals method, not by the points they
        // return.
        if (!Intrinsics.areEqual(this.position, sliderProps.position)) {
            return false;
        }
        // Length and radius use Float.equals semantics: NaN matches NaN and 0.0f differs from
        // -0.0f.
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.length), (Object)Float.valueOf(sliderProps.length))) {
            return false;
        }
        if (this.orientation != sliderProps.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)Float.valueOf(this.radius), (Object)Float.valueOf(sliderProps.radius))) {
            return false;
        }
        if (this.color != sliderProps.color) {
            return false;
        }
        return this.isVisible() == sliderProps.isVisible();
    }

    public int hashCode() {
        // Starts from the position function's hashCode and folds in length, orientation, radius,
        // colour and visibility with the 31 multiplier.
        int result = this.position.hashCode();
        result = 31 * result + Float.floatToIntBits(this.length);
        result = 31 * result + this.orientation.hashCode();
        result = 31 * result + Float.floatToIntBits(this.radius);
        result = 31 * result + this.color;
        boolean visible = this.isVisible();
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    public String toString() {
        return "SliderProps(position=" + this.position + ", length=" + this.length + ", orientation=" + this.orientation + ", radius=" + this.radius + ", color=" + this.color + ", isVisible=" + this.isVisible() + ')';
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Chooses the axis that offsetPoint and onDrag in SliderElement use: HORIZONTAL grows x,
     * VERTICAL shrinks y.
     */
    public static enum Orientation {
        HORIZONTAL,
        VERTICAL;

    }
}
