/*
 * Zero-argument factory whose invoke builds a new AngleRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AngleFactory extends Lambda<AngleRenderer> implements Function0<AngleRenderer> {

    public static final AngleFactory instance = new AngleFactory();

    AngleFactory() {
        super(0);
    }

    @Override
    public final AngleRenderer invoke() {
        return new AngleRenderer();
    }
}
