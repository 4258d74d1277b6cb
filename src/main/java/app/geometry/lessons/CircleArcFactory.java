package app.geometry.lessons;

import angle.AngleScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new AngleScene.
 */
final class CircleArcFactory extends FunctionReferenceImpl implements Function0 {
    public static final CircleArcFactory INSTANCE = new CircleArcFactory();

    CircleArcFactory() {
        super(0, AngleScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AngleScene invoke() {
        return new AngleScene();
    }
}
