package app.geometry.lessons;

import app.plot.TriangleClassifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given TriangleClassifier.Factory
final class TriangleByAngleFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newAngleByType on
     * TriangleClassifier.Factory.
     */
    TriangleByAngleFactory(Object receiver) {
        super(0, receiver, TriangleClassifier.Factory.class, "newAngleByType",
                "newAngleByType()Lkz/example/geominteractions/triangle/TriangleInteraction;", 0);
    }

    @Override
    public final TriangleClassifier invoke() {
        return ((TriangleClassifier.Factory) receiver).createAndShow();
    }
}
