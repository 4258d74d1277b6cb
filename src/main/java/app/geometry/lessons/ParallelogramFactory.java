package app.geometry.lessons;

import zalrodex.QuadrilateralInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given QuadrilateralInteraction.Factory
final class ParallelogramFactory extends j_2 implements a_2<QuadrilateralInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newParallelogram on that
     * receiver.
     */
    ParallelogramFactory(Object receiver) {
        super(0, receiver, QuadrilateralInteraction.Factory.class, "newParallelogram",
                "newParallelogram()Lkz/example/geominteractions/quadrilateral/QuadrilateralInteraction;", 0);
    }

    @Override
    public final QuadrilateralInteraction a() {
        return ((QuadrilateralInteraction.Factory) f).newParallelogram();
    }
}
