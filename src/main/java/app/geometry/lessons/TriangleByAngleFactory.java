package app.geometry.lessons;

import app.plot.TriangleInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given TriangleInteraction.Factory
final class TriangleByAngleFactory extends j_2 implements a_2<TriangleInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newAngleByType on
     * TriangleInteraction.Factory.
     */
    TriangleByAngleFactory(Object receiver) {
        super(0, receiver, TriangleInteraction.Factory.class, "newAngleByType",
                "newAngleByType()Lkz/example/geominteractions/triangle/TriangleInteraction;", 0);
    }

    @Override
    public final TriangleInteraction a() {
        return ((TriangleInteraction.Factory) f).newAngleByType();
    }
}
