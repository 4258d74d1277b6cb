package app.geometry.lessons;

import soldatec.SupplementaryAngleScreen;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new SupplementaryAngleScreen.
 */
final class SupplementaryAnglesFactory extends j_2 implements a_2<SupplementaryAngleScreen> {
    public static final SupplementaryAnglesFactory INSTANCE = new SupplementaryAnglesFactory();

    SupplementaryAnglesFactory() {
        super(0, SupplementaryAngleScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SupplementaryAngleScreen a() {
        return new SupplementaryAngleScreen();
    }
}
