package app.geometry.lessons;

import app.geometry.SegmentDemo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new SegmentDemo.
 */
final class ParallelLinesFactory extends FunctionReferenceImpl implements Function0 {
    public static final ParallelLinesFactory INSTANCE = new ParallelLinesFactory();

    ParallelLinesFactory() {
        super(0, SegmentDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SegmentDemo invoke() {
        return new SegmentDemo();
    }
}
