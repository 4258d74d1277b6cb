/*
 * Zero-argument factory whose invoke builds a new GraphRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GraphFactory extends Lambda<GraphRenderer> implements Function0<GraphRenderer> {

    public static final GraphFactory instance = new GraphFactory();

    GraphFactory() {
        super(0);
    }

    @Override
    public final GraphRenderer invoke() {
        return new GraphRenderer();
    }
}
