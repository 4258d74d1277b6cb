package app.geometry.lessons;

import app.plot.TriangleInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given TriangleInteraction.Factory
final class TriangleIntroductionFactory extends j_2 implements a_2<TriangleInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newTriangle on that receiver.
     */
    TriangleIntroductionFactory(Object receiver) {
        super(0, receiver, TriangleInteraction.Factory.class, "newTriangle",
                "newTriangle()Lkz/example/geominteractions/triangle/TriangleInteraction;", 0);
    }

    @Override
    public final TriangleInteraction a() {
        return ((TriangleInteraction.Factory) f).newTriangle();
    }
}
