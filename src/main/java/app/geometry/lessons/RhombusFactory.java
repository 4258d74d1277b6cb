package app.geometry.lessons;

import zalrodex.QuadrilateralInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given QuadrilateralInteraction.Factory
final class RhombusFactory extends j_2 implements a_2<QuadrilateralInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newRhombus on that receiver.
     */
    RhombusFactory(Object receiver) {
        super(0, receiver, QuadrilateralInteraction.Factory.class, "newRhombus",
                "newRhombus()Lkz/example/geominteractions/quadrilateral/QuadrilateralInteraction;", 0);
    }

    @Override
    public final QuadrilateralInteraction a() {
        return ((QuadrilateralInteraction.Factory) f).newRhombus();
    }
}
