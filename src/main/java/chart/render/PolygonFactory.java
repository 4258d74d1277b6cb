/*
 * Zero-argument factory whose invoke builds a new PolygonRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PolygonFactory extends Lambda<PolygonRenderer> implements Function0<PolygonRenderer> {

    public static final PolygonFactory instance = new PolygonFactory();

    PolygonFactory() {
        super(0);
    }

    @Override
    public final PolygonRenderer invoke() {
        return new PolygonRenderer();
    }
}
