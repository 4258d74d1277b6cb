/*
 * Zero-argument factory whose invoke builds a new PathRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PathFactory extends Lambda<PathRenderer> implements Function0<PathRenderer> {

    public static final PathFactory instance = new PathFactory();

    PathFactory() {
        super(0);
    }

    @Override
    public final PathRenderer invoke() {
        return new PathRenderer();
    }
}
