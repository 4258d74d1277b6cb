package app.geometry.lessons;

import angle.AngleMeasureScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new AngleMeasureScene.
 */
final class CircleSectorFactory extends FunctionReferenceImpl implements Function0 {
    public static final CircleSectorFactory INSTANCE = new CircleSectorFactory();

    CircleSectorFactory() {
        super(0, AngleMeasureScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AngleMeasureScene invoke() {
        return new AngleMeasureScene();
    }
}
