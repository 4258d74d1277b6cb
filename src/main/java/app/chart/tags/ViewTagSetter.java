package app.chart.tags;

import android.view.View;

import t0.k_2;

public final class ViewTagSetter {
    /**
     * Stores the owner on the view under ownerTag, replacing any earlier one.
     */
    public static final void setOwnerTag(View $this$setOwner, PlotOwner value) {
        k_2.e($this$setOwner, "<this>");
        $this$setOwner.setTag(ViewTagIds.ownerTag, value);
    }
}
