package app.geometry.lessons;

import app.geometry.SegmentDemo;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new SegmentDemo.
 */
final class ParallelLinesFactory extends j_2 implements a_2<SegmentDemo> {
    public static final ParallelLinesFactory INSTANCE = new ParallelLinesFactory();

    ParallelLinesFactory() {
        super(0, SegmentDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SegmentDemo a() {
        return new SegmentDemo();
    }
}
