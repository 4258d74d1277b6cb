/*
 * Shared no-argument factory for ComplementaryAngleScreen, used by the "Complementary angles"
 * lesson in AngleLessons.
 */
package app.geometry.lessons;

import soldatec.ComplementaryAngleScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new ComplementaryAngleScreen.
 */
final class ComplementaryAnglesFactory extends FunctionReferenceImpl implements Function0 {
    public static final ComplementaryAnglesFactory INSTANCE = new ComplementaryAnglesFactory();

    ComplementaryAnglesFactory() {
        // Arity 0, the "<init>" name and its descriptor mark this reference as a call to the
        // no-argument constructor of ComplementaryAngleScreen.
        super(0, ComplementaryAngleScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ComplementaryAngleScreen invoke() {
        return new ComplementaryAngleScreen();
    }
}
