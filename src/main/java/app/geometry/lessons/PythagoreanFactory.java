package app.geometry.lessons;

import app.plot.PythagoreanInteraction;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new PythagoreanInteraction.
 */
final class PythagoreanFactory extends j_2 implements a_2<PythagoreanInteraction> {
    public static final PythagoreanFactory INSTANCE = new PythagoreanFactory();

    PythagoreanFactory() {
        super(0, PythagoreanInteraction.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final PythagoreanInteraction a() {
        return new PythagoreanInteraction();
    }
}
