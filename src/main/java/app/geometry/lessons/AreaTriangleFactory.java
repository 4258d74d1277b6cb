package app.geometry.lessons;

import app.plot.TriangleAreaScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new TriangleAreaScene.
 */
final class AreaTriangleFactory extends FunctionReferenceImpl implements Function0 {
    public static final AreaTriangleFactory INSTANCE = new AreaTriangleFactory();

    AreaTriangleFactory() {
        super(0, TriangleAreaScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final TriangleAreaScene invoke() {
        return new TriangleAreaScene();
    }
}
