package app.trig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.chart.plot.ChartUtilsKt;

final class ValuesToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final UnitCircleView view;

    ValuesToggleListener(UnitCircleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean isVisible) {
        onToggle(isVisible);

        return Unit.INSTANCE;
    }

    public final void onToggle(boolean isVisible) {
        // Works on the labels stored in the value-label list; each function adds its own in draw().
        for (Function0<String> label : UnitCircleView.getValueLabels(view)) {
            ChartUtilsKt.setLabelVisible(view.getBoard(), label, isVisible);
        }
    }
}
