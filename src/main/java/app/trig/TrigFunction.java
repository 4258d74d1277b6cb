/*
 * Describes a graph as a name, a colour int and a float-to-float function. The static Companion
 * hands out four shared instances: sine, cosine, tangent and cotangent. Each value lambda widens
 * its Float argument to double for Math and narrows the result back to float. toString, like
 * equals and hashCode, ignores the function.
 */
package app.trig;

import android.graphics.Color;

import app.chart.model.FunctionGraph;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A named, coloured function graph y = value(x). Equality is by name and colour, not by the value
 * function, so a wrapper around a Companion function equals that function.
 */
public final class TrigFunction implements FunctionGraph {
    public static final Companion Companion = new Companion(null);

    /**
     * These four are static constants, built once when the class loads and shared by every caller
     * of the Companion getters.
     */
    private static final TrigFunction sin = new TrigFunction("Sin", Palette.INSTANCE.getPurple(), x -> (float) Math.sin(x));
    private static final TrigFunction cos = new TrigFunction("Cos", Color.RED, x -> (float) Math.cos(x));
    private static final TrigFunction tan = new TrigFunction("Tan", Palette.INSTANCE.getOrange(), x -> (float) Math.tan(x));
    /**
     * Computed as 1 / tan in double arithmetic. At x = 0, tan is 0, so the result is positive
     * infinity rather than an exception.
     */
    private static final TrigFunction cot = new TrigFunction("Cot", Palette.INSTANCE.getGreen(), x -> (float) (1 / Math.tan(x)));

    private final String name;
    private final int color;
    private final Function1<Float, Float> value;

    public TrigFunction(String name, int color, Function1<Float, Float> value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.color = color;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final int getColor() {
        return color;
    }

    @Override
    public Function1<Float, Float> getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TrigFunction
                && name.equals(((TrigFunction) other).name) && color == ((TrigFunction) other).color;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both use only the name and the colour.
        return name.hashCode() * 31 + color;
    }

    @Override
    public String toString() {
        return "TrigFunction(name=" + name + ", color=" + color + ")";
    }

    /** The four functions, taking radians. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public bridge that the static Companion field calls with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<TrigFunction> getAll() {
            // The list is in the order sin, cos, tan, cot.
            return CollectionsKt.listOf(sin, cos, tan, cot);
        }

        public final TrigFunction getSin() {
            return sin;
        }

        public final TrigFunction getCos() {
            return cos;
        }

        public final TrigFunction getTan() {
            return tan;
        }

        public final TrigFunction getCot() {
            return cot;
        }
    }
}
