package app.geometry.lessons;

import app.geometry.LineDemo;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new LineDemo.
 */
final class PerpendicularLinesFactory extends j_2 implements a_2<LineDemo> {
    public static final PerpendicularLinesFactory INSTANCE = new PerpendicularLinesFactory();

    PerpendicularLinesFactory() {
        super(0, LineDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final LineDemo a() {
        return new LineDemo();
    }
}
