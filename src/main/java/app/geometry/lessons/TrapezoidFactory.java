package app.geometry.lessons;

import zalrodex.QuadrilateralSketch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given QuadrilateralSketch.ShapeFactory
final class TrapezoidFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newTrapezoid on that receiver.
     */
    TrapezoidFactory(Object receiver) {
        super(0, receiver, QuadrilateralSketch.ShapeFactory.class, "newTrapezoid",
                "newTrapezoid()Lkz/example/geominteractions/quadrilateral/QuadrilateralInteraction;", 0);
    }

    @Override
    public final QuadrilateralSketch invoke() {
        return ((QuadrilateralSketch.ShapeFactory) receiver).createTrapezoid();
    }
}
