/*
 * Kotlin observable delegate behind each TrigFunction's visibility; after each write it shows or
 * hides that function's segment and label on the view's board.
 */
package app.trig;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.chart.plot.ChartUtilsKt;

public final class VisibleObservable extends ObservableProperty<Object> {

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        // The value is cast and unboxed, so anything other than a non-null Boolean throws.
        boolean visible = (Boolean) newValue;
        ChartUtilsKt.setSegmentVisible(view.getBoard(), function.getLine(), visible);
        ChartUtilsKt.setLabelVisible(view.getBoard(), UnitCircleView.TrigFunction.getLabel(function), visible);
    }

    public VisibleObservable(Object initialValue, UnitCircleView view, UnitCircleView.TrigFunction function) {
        super(initialValue);
        this.view = view;
        this.function = function;
    }

    final UnitCircleView view;
    final UnitCircleView.TrigFunction function;
}
