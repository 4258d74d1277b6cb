package app.geometry.lessons;

import soldatec.AdjacentAnglesScene;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new AdjacentAnglesScene.
 */
final class VerticalAnglesFactory extends FunctionReferenceImpl implements Function0 {
    public static final VerticalAnglesFactory INSTANCE = new VerticalAnglesFactory();

    VerticalAnglesFactory() {
        super(0, AdjacentAnglesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AdjacentAnglesScene invoke() {
        return new AdjacentAnglesScene();
    }
}
