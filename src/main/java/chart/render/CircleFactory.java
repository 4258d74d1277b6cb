/*
 * Zero-argument factory whose invoke builds a new CircleRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CircleFactory extends Lambda<CircleRenderer> implements Function0<CircleRenderer> {

    public static final CircleFactory instance = new CircleFactory();

    CircleFactory() {
        super(0);
    }

    @Override
    public final CircleRenderer invoke() {
        return new CircleRenderer();
    }
}
