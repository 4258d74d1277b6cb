package app.geometry.lessons;

import app.plot.PlotScreen;
import s0.a_2;
import t0.j_2;

/**
 * A shared stateless factory. Each call to a() builds a new PlotScreen.
 */
final class PerpendicularBisectorsFactory extends j_2 implements a_2<PlotScreen> {
    public static final PerpendicularBisectorsFactory INSTANCE = new PerpendicularBisectorsFactory();

    PerpendicularBisectorsFactory() {
        super(0, PlotScreen.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final PlotScreen a() {
        return new PlotScreen();
    }
}
