package app.geometry.lessons;

import app.trig.TrigScreen;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new TrigScreen.
 */
final class FunctionsGraphFactory extends j_2 implements a_2<TrigScreen> {
    public static final FunctionsGraphFactory INSTANCE = new FunctionsGraphFactory();

    FunctionsGraphFactory() {
        super(0, TrigScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final TrigScreen a() {
        return new TrigScreen();
    }
}
