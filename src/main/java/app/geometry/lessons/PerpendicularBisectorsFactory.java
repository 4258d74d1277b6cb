package app.geometry.lessons;

import app.plot.PlotScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared stateless factory. Each call to invoke() builds a new PlotScreen.
 */
final class PerpendicularBisectorsFactory extends FunctionReferenceImpl implements Function0 {
    public static final PerpendicularBisectorsFactory INSTANCE = new PerpendicularBisectorsFactory();

    PerpendicularBisectorsFactory() {
        super(0, PlotScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final PlotScreen invoke() {
        return new PlotScreen();
    }
}
