package app.geometry.lessons;

import app.trig.TrigScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new TrigScreen.
 */
final class FunctionsGraphFactory extends FunctionReferenceImpl implements Function0 {
    public static final FunctionsGraphFactory INSTANCE = new FunctionsGraphFactory();

    FunctionsGraphFactory() {
        super(0, TrigScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final TrigScreen invoke() {
        return new TrigScreen();
    }
}
