package app.chart.plot;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionsKt {
    public static final float dpToPx(float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; uses the system display metrics, not a given
        // context's.
        return TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final float dpNumberToPx(Number dp) {
        return dpToPx(dp.floatValue());
    }

    public static final float numberDpToPx(Number dp) {
        return dpNumberToPx(dp);
    }

    public static final float spToPx(float sp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the result also scales with the user's font
        // size setting.
        return TypedValue.applyDimension(2, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static final float spNumberToPx(Number sp) {
        return spToPx(sp.floatValue());
    }
}
