package app.geometry.lessons;

import angle.AngleScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new AngleScene.
 */
final class CircleArcFactory extends j_2 implements a_2<AngleScene> {
    public static final CircleArcFactory INSTANCE = new CircleArcFactory();

    CircleArcFactory() {
        super(0, AngleScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AngleScene a() {
        return new AngleScene();
    }
}
