package app.geometry.lessons;

import app.trig.UnitCircleView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new UnitCircleView.
 */
final class UnitCircleFactory extends FunctionReferenceImpl implements Function0 {
    public static final UnitCircleFactory INSTANCE = new UnitCircleFactory();

    UnitCircleFactory() {
        super(0, UnitCircleView.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final UnitCircleView invoke() {
        return new UnitCircleView();
    }
}
