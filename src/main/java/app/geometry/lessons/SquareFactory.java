package app.geometry.lessons;

import zalrodex.QuadrilateralInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given QuadrilateralInteraction.Factory
final class SquareFactory extends j_2 implements a_2<QuadrilateralInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newSquare on that receiver.
     */
    SquareFactory(Object receiver) {
        super(0, receiver, QuadrilateralInteraction.Factory.class, "newSquare",
                "newSquare()Lkz/example/geominteractions/quadrilateral/QuadrilateralInteraction;", 0);
    }

    @Override
    public final QuadrilateralInteraction a() {
        return ((QuadrilateralInteraction.Factory) f).newSquare();
    }
}
