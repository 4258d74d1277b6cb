/*
 * Settings callback for the sine switch: invoke unboxes the toggle state, and onToggle collects
 * the SinFunction entries from the view's function list and applies the state to the first of
 * them.
 */
package app.trig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SinToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final UnitCircleView view;

    SinToggleListener(UnitCircleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean isVisible) {
        // A null Boolean argument fails here with NullPointerException during unboxing.
        onToggle(isVisible);

        return Unit.INSTANCE;
    }

    public final void onToggle(boolean isVisible) {
        List<UnitCircleView.SinFunction> matches = new ArrayList<>();
        for (UnitCircleView.TrigFunction candidate : UnitCircleView.getFunctions(view)) {
            if (candidate instanceof UnitCircleView.SinFunction) {
                matches.add((UnitCircleView.SinFunction) candidate);
            }
        }
        // An empty match list gives null from firstOrNull, so the visibility call is skipped
        // instead of failing.
        UnitCircleView.TrigFunction function = CollectionsKt.firstOrNull(matches);

        if (function != null) {
            function.setVisible(isVisible);
        }
    }
}
