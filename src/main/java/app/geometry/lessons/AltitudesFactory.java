package app.geometry.lessons;

import app.plot.AltitudesScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new AltitudesScene.
 */
final class AltitudesFactory extends FunctionReferenceImpl implements Function0 {
    public static final AltitudesFactory INSTANCE = new AltitudesFactory();

    AltitudesFactory() {
        super(0, AltitudesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AltitudesScene invoke() {
        return new AltitudesScene();
    }
}
