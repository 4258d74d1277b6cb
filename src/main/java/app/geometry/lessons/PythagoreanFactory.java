package app.geometry.lessons;

import app.plot.PythagoreanInteraction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new PythagoreanInteraction.
 */
final class PythagoreanFactory extends FunctionReferenceImpl implements Function0 {
    public static final PythagoreanFactory INSTANCE = new PythagoreanFactory();

    PythagoreanFactory() {
        super(0, PythagoreanInteraction.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final PythagoreanInteraction invoke() {
        return new PythagoreanInteraction();
    }
}
