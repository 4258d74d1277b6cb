package app.chart.model;

import kotlin.jvm.functions.Function1;

/**
 * A function graph y = f(x), both in data units.
 */
public interface Marker {
    Function1<Float, Float> getValue();
}
