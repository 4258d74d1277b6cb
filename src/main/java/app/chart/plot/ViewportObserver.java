/*
 * Acts as the property delegate for the plot's y range: it stores the value and, after each
 * assignment, asks the owning PlotModel to rebuild its converter and redraw.
 */
package app.chart.plot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ViewportObserver extends kotlin.properties.ObservableProperty {
    final PlotModel plotModel;

    public ViewportObserver(Object initialValue, PlotModel plotModel) {
        super(initialValue);
        this.plotModel = plotModel;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        PlotModel.refreshViewport(plotModel);
    }
}
