package app.geometry.lessons;

import app.plot.SegmentSketch;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new SegmentSketch.
 */
final class MediansFactory extends j_2 implements a_2<SegmentSketch> {
    public static final MediansFactory INSTANCE = new MediansFactory();

    MediansFactory() {
        super(0, SegmentSketch.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SegmentSketch a() {
        return new SegmentSketch();
    }
}
