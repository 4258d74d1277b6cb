package app.geometry.lessons;

import angle.RadiusScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new RadiusScene.
 */
final class CircleIntroductionFactory extends j_2 implements a_2<RadiusScene> {
    public static final CircleIntroductionFactory INSTANCE = new CircleIntroductionFactory();

    CircleIntroductionFactory() {
        super(0, RadiusScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final RadiusScene a() {
        return new RadiusScene();
    }
}
