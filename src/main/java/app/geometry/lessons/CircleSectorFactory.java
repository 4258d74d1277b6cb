package app.geometry.lessons;

import angle.AngleMeasureScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new AngleMeasureScene.
 */
final class CircleSectorFactory extends j_2 implements a_2<AngleMeasureScene> {
    public static final CircleSectorFactory INSTANCE = new CircleSectorFactory();

    CircleSectorFactory() {
        super(0, AngleMeasureScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AngleMeasureScene a() {
        return new AngleMeasureScene();
    }
}
