package app.geometry.lessons;

import zalrodex.QuadrilateralSketch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given QuadrilateralSketch.ShapeFactory
final class SquareFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newSquare on that receiver.
     */
    SquareFactory(Object receiver) {
        super(0, receiver, QuadrilateralSketch.ShapeFactory.class, "newSquare",
                "newSquare()Lkz/example/geominteractions/quadrilateral/QuadrilateralInteraction;", 0);
    }

    @Override
    public final QuadrilateralSketch invoke() {
        return ((QuadrilateralSketch.ShapeFactory) receiver).createSquare();
    }
}
