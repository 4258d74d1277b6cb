/*
 * Shared no-argument factory for SupplementaryAngleScreen, used by the "Supplementary angles"
 * lesson in AngleLessons.
 */
package app.geometry.lessons;

import soldatec.SupplementaryAngleScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new SupplementaryAngleScreen.
 */
final class SupplementaryAnglesFactory extends FunctionReferenceImpl implements Function0 {
    public static final SupplementaryAnglesFactory INSTANCE = new SupplementaryAnglesFactory();

    SupplementaryAnglesFactory() {
        // Arity 0, the "<init>" name and its descriptor mark this reference as a call to the
        // no-argument constructor of SupplementaryAngleScreen.
        super(0, SupplementaryAngleScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SupplementaryAngleScreen invoke() {
        return new SupplementaryAngleScreen();
    }
}
