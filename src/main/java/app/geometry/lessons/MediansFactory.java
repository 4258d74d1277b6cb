package app.geometry.lessons;

import app.plot.SegmentSketch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new SegmentSketch.
 */
final class MediansFactory extends FunctionReferenceImpl implements Function0 {
    public static final MediansFactory INSTANCE = new MediansFactory();

    MediansFactory() {
        super(0, SegmentSketch.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SegmentSketch invoke() {
        return new SegmentSketch();
    }
}
