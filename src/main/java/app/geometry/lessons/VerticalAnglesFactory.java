package app.geometry.lessons;

import soldatec.AdjacentAnglesScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new AdjacentAnglesScene.
 */
final class VerticalAnglesFactory extends j_2 implements a_2<AdjacentAnglesScene> {
    public static final VerticalAnglesFactory INSTANCE = new VerticalAnglesFactory();

    VerticalAnglesFactory() {
        super(0, AdjacentAnglesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AdjacentAnglesScene a() {
        return new AdjacentAnglesScene();
    }
}
