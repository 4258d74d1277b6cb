package app.chart.plot;

import t0.k_2;

import z0.h_2;

/**
 * Whenever the y-range binding reports a new value, it rebuilds the owning model's viewport.
 */
public final class ViewportObserver extends v0.b_2 {
    final PlotModel plotModel;

    public ViewportObserver(Object initialValue, PlotModel plotModel) {
        super(initialValue);
        this.plotModel = plotModel;
    }

    /**
     * The old and new values are ignored, because the model rereads the range itself.
     */
    @Override
    protected void c(h_2 property, Object oldValue, Object newValue) {
        k_2.e(property, "property");
        PlotModel.refreshViewport(plotModel);
    }
}
