package app.geometry.lessons;

import angle.RightAngleScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new RightAngleScene.
 */
final class CircleTangentFactory extends j_2 implements a_2<RightAngleScene> {
    public static final CircleTangentFactory INSTANCE = new CircleTangentFactory();

    CircleTangentFactory() {
        super(0, RightAngleScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final RightAngleScene a() {
        return new RightAngleScene();
    }
}
