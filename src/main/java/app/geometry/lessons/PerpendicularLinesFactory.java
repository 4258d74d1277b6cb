package app.geometry.lessons;

import app.geometry.LineDemo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new LineDemo.
 */
final class PerpendicularLinesFactory extends FunctionReferenceImpl implements Function0 {
    public static final PerpendicularLinesFactory INSTANCE = new PerpendicularLinesFactory();

    PerpendicularLinesFactory() {
        super(0, LineDemo.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final LineDemo invoke() {
        return new LineDemo();
    }
}
