package app.geometry.lessons;

import app.plot.TriangleAreaScene;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new TriangleAreaScene.
 */
final class AreaTriangleFactory extends j_2 implements a_2<TriangleAreaScene> {
    public static final AreaTriangleFactory INSTANCE = new AreaTriangleFactory();

    AreaTriangleFactory() {
        super(0, TriangleAreaScene.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final TriangleAreaScene a() {
        return new TriangleAreaScene();
    }
}
