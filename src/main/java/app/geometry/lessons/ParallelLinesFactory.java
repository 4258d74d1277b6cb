package app.geometry.lessons;

import app.geometry.ParallelLinesDemo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new ParallelLinesDemo.
 */
final class ParallelLinesFactory extends FunctionReferenceImpl implements Function0 {
    public static final ParallelLinesFactory INSTANCE = new ParallelLinesFactory();

    ParallelLinesFactory() {
        super(0, ParallelLinesDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ParallelLinesDemo invoke() {
        return new ParallelLinesDemo();
    }
}
