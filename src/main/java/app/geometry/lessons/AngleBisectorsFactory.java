package app.geometry.lessons;

import app.plot.CircleAnglesScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new CircleAnglesScene.
 */
final class AngleBisectorsFactory extends FunctionReferenceImpl implements Function0 {
    public static final AngleBisectorsFactory INSTANCE = new AngleBisectorsFactory();

    AngleBisectorsFactory() {
        super(0, CircleAnglesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final CircleAnglesScene invoke() {
        return new CircleAnglesScene();
    }
}
