package app.geometry.lessons;

import app.geometry.GeometryDemo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new GeometryDemo.
 */
final class LineRaySegmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final LineRaySegmentFactory INSTANCE = new LineRaySegmentFactory();

    LineRaySegmentFactory() {
        super(0, GeometryDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final GeometryDemo invoke() {
        return new GeometryDemo();
    }
}
