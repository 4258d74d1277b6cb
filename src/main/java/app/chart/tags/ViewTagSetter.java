/*
 * Attaches a PlotOwner to a view as a keyed tag under ViewTagIds.ownerTag.
 */
package app.chart.tags;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTagSetter {
    public static final void setOwnerTag(View view, PlotOwner value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(ViewTagIds.ownerTag, value);
    }
}
