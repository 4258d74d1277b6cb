package app.chart.plot;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionsKt {
    public static final float dpToPx(float f) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; uses the system display metrics, not a given
        // context's.
        return TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics());
    }

    public static final float dpNumberToPx(Number dp) {
        return dpToPx(dp.floatValue());
    }

    public static final float numberDpToPx(Number dp) {
        return dpNumberToPx(dp);
    }

    public static final float spToPx(float f) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the result also scales with the user's font
        // size setting.
        return TypedValue.applyDimension(2, f, Resources.getSystem().getDisplayMetrics());
    }

    public static final float spNumberToPx(Number sp) {
        return spToPx(sp.floatValue());
    }
}
