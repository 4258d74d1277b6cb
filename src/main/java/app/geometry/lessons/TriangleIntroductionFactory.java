package app.geometry.lessons;

import app.plot.TriangleClassifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given TriangleClassifier.Factory
final class TriangleIntroductionFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newTriangle on that receiver.
     */
    TriangleIntroductionFactory(Object receiver) {
        super(0, receiver, TriangleClassifier.Factory.class, "newTriangle",
                "newTriangle()Lkz/example/geominteractions/triangle/TriangleInteraction;", 0);
    }

    @Override
    public final TriangleClassifier invoke() {
        return ((TriangleClassifier.Factory) receiver).create();
    }
}
