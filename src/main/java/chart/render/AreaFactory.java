/*
 * Zero-argument factory whose invoke builds a new AreaRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AreaFactory extends Lambda<AreaRenderer> implements Function0<AreaRenderer> {

    public static final AreaFactory instance = new AreaFactory();

    AreaFactory() {
        super(0);
    }

    @Override
    public final AreaRenderer invoke() {
        return new AreaRenderer();
    }
}
