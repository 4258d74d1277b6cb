package app.geometry.lessons;

import app.plot.TriangleSketch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given TriangleSketch.Factory
final class EquilateralTriangleFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newEquilateral on that
     * receiver.
     */
    EquilateralTriangleFactory(Object receiver) {
        super(0, receiver, TriangleSketch.Factory.class, "newEquilateral",
                "newEquilateral()Lkz/example/geominteractions/triangle/TriangleBySide;", 0);
    }

    @Override
    public final TriangleSketch invoke() {
        return ((TriangleSketch.Factory) receiver).createEquilateral();
    }
}
