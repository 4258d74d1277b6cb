package app.geometry.lessons;

import app.plot.CircleAnglesScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new CircleAnglesScene.
 */
final class AngleBisectorsFactory extends j_2 implements a_2<CircleAnglesScene> {
    public static final AngleBisectorsFactory INSTANCE = new AngleBisectorsFactory();

    AngleBisectorsFactory() {
        super(0, CircleAnglesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final CircleAnglesScene a() {
        return new CircleAnglesScene();
    }
}
