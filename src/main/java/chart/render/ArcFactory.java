/*
 * Zero-argument factory whose invoke builds a new ArcRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArcFactory extends Lambda<ArcRenderer> implements Function0<ArcRenderer> {

    public static final ArcFactory instance = new ArcFactory();

    ArcFactory() {
        super(0);
    }

    @Override
    public final ArcRenderer invoke() {
        return new ArcRenderer();
    }
}
