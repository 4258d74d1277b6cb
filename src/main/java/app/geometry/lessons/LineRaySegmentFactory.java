package app.geometry.lessons;

import app.geometry.GeometryDemo;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new GeometryDemo.
 */
final class LineRaySegmentFactory extends j_2 implements a_2<GeometryDemo> {
    public static final LineRaySegmentFactory INSTANCE = new LineRaySegmentFactory();

    LineRaySegmentFactory() {
        super(0, GeometryDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final GeometryDemo a() {
        return new GeometryDemo();
    }
}
