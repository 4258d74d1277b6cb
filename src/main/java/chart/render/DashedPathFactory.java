/*
 * A zero-argument function object whose invoke builds a new DashedPathRenderer on each call;
 * instance is one shared copy of it.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DashedPathFactory extends Lambda<DashedPathRenderer> implements Function0<DashedPathRenderer> {

    public static final DashedPathFactory instance = new DashedPathFactory();

    DashedPathFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final DashedPathRenderer invoke() {
        return new DashedPathRenderer();
    }
}
