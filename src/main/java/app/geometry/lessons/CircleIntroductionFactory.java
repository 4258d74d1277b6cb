package app.geometry.lessons;

import angle.RadiusScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new RadiusScene.
 */
final class CircleIntroductionFactory extends FunctionReferenceImpl implements Function0 {
    public static final CircleIntroductionFactory INSTANCE = new CircleIntroductionFactory();

    CircleIntroductionFactory() {
        super(0, RadiusScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final RadiusScene invoke() {
        return new RadiusScene();
    }
}
