package app.chart.model;

import kotlin.jvm.functions.Function1;

/**
 * A function graph y = f(x), both in data units.
 */
public interface FunctionGraph {
    /**
     * Returns the function itself; it takes x and gives y, both in data units.
     */
    Function1<Float, Float> getValue();
}
