package app.geometry.lessons;

import angle.RightAngleScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new RightAngleScene.
 */
final class CircleTangentFactory extends FunctionReferenceImpl implements Function0 {
    public static final CircleTangentFactory INSTANCE = new CircleTangentFactory();

    CircleTangentFactory() {
        super(0, RightAngleScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final RightAngleScene invoke() {
        return new RightAngleScene();
    }
}
