/*
 * Handles the Tan setting: given a Boolean, it locates the screen's entry whose function equals
 * the companion's tan and switches that entry's graph, point and label on or off.
 */
package app.trig;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TanToggleHandler
        extends Lambda
        implements Function1 {

    final TrigScreen screen;

    TanToggleHandler(TrigScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onToggle(boolean visible) {
        for (TrigScreen.FunctionEntry entry : TrigScreen.getEntries(screen)) {
            // Returns after the first equal entry, so no more than one entry changes.
            if (Intrinsics.areEqual(entry.getFunction(), TrigFunction.Companion.getTan())) {
                entry.setVisible(visible);
                return;
            }
        }
        // With no equal entry the loop ends and this exception leaves the method.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object invoke(Object p1) {
        onToggle(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
