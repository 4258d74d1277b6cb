package app.geometry.lessons;

import soldatec.ComplementaryAngleScreen;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new ComplementaryAngleScreen.
 */
final class ComplementaryAnglesFactory extends j_2 implements a_2<ComplementaryAngleScreen> {
    public static final ComplementaryAnglesFactory INSTANCE = new ComplementaryAnglesFactory();

    ComplementaryAnglesFactory() {
        super(0, ComplementaryAngleScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ComplementaryAngleScreen a() {
        return new ComplementaryAngleScreen();
    }
}
