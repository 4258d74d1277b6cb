/*
 * Wraps a TrigFunction so it takes board x in units of π/2 and evaluates the function at the
 * matching radian value.
 */
package app.trig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AngleValueMapper
        extends Lambda
        implements Function1 {

    final TrigFunction function;

    AngleValueMapper(TrigFunction function) {
        super(1);
        this.function = function;
    }

    public final Float mapValue(float x) {
        // For example, x = 1 becomes π/2 before the wrapped function is called.
        float radians = TrigScreen.CONVERTER.toRadians(x);
        return function.getValue().invoke(radians);
    }

    @Override
    public Object invoke(Object p1) {
        return mapValue(((Number) p1).floatValue());
    }
}
