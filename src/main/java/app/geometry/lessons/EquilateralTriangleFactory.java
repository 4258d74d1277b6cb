package app.geometry.lessons;

import app.plot.TriangleBySide;
import s0.a_2;
import t0.j_2;

// Reference bound to the given TriangleBySide.Factory
final class EquilateralTriangleFactory extends j_2 implements a_2<TriangleBySide> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newEquilateral on that
     * receiver.
     */
    EquilateralTriangleFactory(Object receiver) {
        super(0, receiver, TriangleBySide.Factory.class, "newEquilateral",
                "newEquilateral()Lkz/example/geominteractions/triangle/TriangleBySide;", 0);
    }

    @Override
    public final TriangleBySide a() {
        return ((TriangleBySide.Factory) f).newEquilateral();
    }
}
