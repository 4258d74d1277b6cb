package app.chart.plot;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionsKt {
    public static final float dpToPx(float dp) {
        // Uses the system display metrics, not a given context's.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final float dpNumberToPx(Number dp) {
        return dpToPx(dp.floatValue());
    }

    public static final float spToPx(float sp) {
        // The result also scales with the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static final float spNumberToPx(Number sp) {
        return spToPx(sp.floatValue());
    }
}
