package app.chart;

import geometry.Range;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Evenly spaced ticks labelled with numbers, or in multiples of pi/2 when one data unit stands for
 * pi/2 (so 1 is "π/2", 2 is "π", -3 is "-3π/2").
 */
public final class AxisTickGenerator implements TickGenerator {
    private final boolean piLabels;
    private final int decimals;
    private final boolean hideZero;
    private final float step;
    private DecimalLabelFormatter formatter;
    private int formatterDecimals = -1;

    /**
     * decimals is the least number of fraction digits shown; step 0 picks 1, 2 or 5 times a power
     * of ten that gives about ten ticks.
     */
    public AxisTickGenerator(boolean piLabels, int decimals, boolean hideZero, float step) {
        this.piLabels = piLabels;
        this.decimals = decimals;
        this.hideZero = hideZero;
        this.step = step;
    }

    // Bits 1, 2, 4 and 8 select the defaults: false, 0, false and 0 (automatic step).
    public AxisTickGenerator(boolean piLabels, int decimals, boolean hideZero, float step, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && piLabels, (mask & 2) != 0 ? 0 : decimals, (mask & 4) == 0 && hideZero, (mask & 8) != 0 ? 0.0f : step);
    }

    @Override
    public List<Pair<Float, String>> ticks(Range range) {
        Intrinsics.checkNotNullParameter(range, "range");
        ArrayList<Pair<Float, String>> ticks = new ArrayList<>();
        float length = range.length();
        // A zero, negative, NaN or infinite length yields no ticks.
        if (!(length > 0.0f) || Float.isInfinite(length)) {
            return ticks;
        }
        float step = this.step;
        if (!(step > 0.0f)) {
            double raw = length / 10.0;
            double magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)));
            double norm = raw / magnitude;
            // For length 37: raw 3.7, magnitude 1, norm 3.7 rounds up to 5, giving step 5. For
            // length 0.8: raw 0.08, norm 8, giving step 0.1.
            step = (float) ((norm <= 1.0 ? 1.0 : norm <= 2.0 ? 2.0 : norm <= 5.0 ? 5.0 : 10.0) * magnitude);
            if (this.piLabels) {
                // With pi labels each tick must fall on a whole number of halves of pi, so the
                // step becomes an integer of at least 1.
                step = Math.max(1.0f, Math.round(step));
            }
        }
        long first = (long) Math.ceil(range.getMin() / step);
        long last = (long) Math.floor(range.getMax() / step);
        // A range needing more than about a thousand ticks returns an empty list instead.
        if (last - first > 1000) {
            return ticks;
        }
        // Uses enough fraction digits to show the step: 0.05 needs 2, 0.1 needs 1, and steps of 1
        // or more need none. The epsilon stops float error in the log from adding a digit at exact
        // powers of ten.
        int digits = Math.max(this.decimals, (int) Math.max(0.0, Math.ceil(-Math.log10(step) - 1e-6)));
        for (long k = first; k <= last; k++) {
            // Each value is k times step rather than a running sum, so error does not build up
            // across ticks.
            float value = k * step;
            String label = k == 0 && this.hideZero ? "" : this.piLabels ? piLabel(value) : this.format(value, digits);
            ticks.add(new Pair<>(value, label));
        }
        return ticks;
    }

    private String format(float value, int digits) {
        // The formatter is rebuilt only when the digit count changes.
        if (this.formatter == null || this.formatterDecimals != digits) {
            this.formatter = new DecimalLabelFormatter(digits);
            this.formatterDecimals = digits;
        }
        return this.formatter.format(value);
    }

    // value counts halves of pi: n/2 reduces to a whole multiple of pi when n is even.
    private static String piLabel(float value) {
        // 3 gives "3π/2", 4 gives "2π", and -2 gives "-π".
        long halves = Math.round(value);
        if (halves == 0) {
            return "0";
        }
        String sign = halves < 0 ? "-" : "";
        long n = Math.abs(halves);
        if (n % 2 == 0) {
            return sign + (n == 2 ? "" : String.valueOf(n / 2)) + "π";
        }
        return sign + (n == 1 ? "" : String.valueOf(n)) + "π/2";
    }

    @Override
    public float offset(Range range, float size) {
        return TickGenerator.TickGeneratorDefaults.offset(this, range, size);
    }
}
