/*
 * Handles the Cos setting: when invoked with a Boolean, it finds the screen's entry whose function
 * equals the companion's cos and shows or hides that entry's graph, point and label.
 */
package app.trig;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CosToggleHandler
        extends Lambda
        implements Function1 {

    final TrigScreen screen;

    CosToggleHandler(TrigScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onToggle(boolean visible) {
        for (TrigScreen.FunctionEntry entry : TrigScreen.getEntries(screen)) {
            // Stops at the first match, so at most one entry is toggled.
            if (Intrinsics.areEqual(entry.getFunction(), TrigFunction.Companion.getCos())) {
                entry.setVisible(visible);
                return;
            }
        }
        // Reached only when no entry matches; the exception propagates to the caller.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object invoke(Object p1) {
        onToggle(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
