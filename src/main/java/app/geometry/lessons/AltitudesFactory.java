package app.geometry.lessons;

import app.plot.AltitudesScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new AltitudesScene.
 */
final class AltitudesFactory extends j_2 implements a_2<AltitudesScene> {
    public static final AltitudesFactory INSTANCE = new AltitudesFactory();

    AltitudesFactory() {
        super(0, AltitudesScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AltitudesScene a() {
        return new AltitudesScene();
    }
}
