package app.geometry.lessons;

import app.trig.UnitCircleView;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new UnitCircleView.
 */
final class UnitCircleFactory extends j_2 implements a_2<UnitCircleView> {
    public static final UnitCircleFactory INSTANCE = new UnitCircleFactory();

    UnitCircleFactory() {
        super(0, UnitCircleView.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final UnitCircleView a() {
        return new UnitCircleView();
    }
}
