/*
 * Formats float values as labels with at most a given number of decimal places, always using '.'
 * as the separator whatever the device locale.
 */
package app.chart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalLabelFormatter {
    private final DecimalFormat formatter;

    public DecimalLabelFormatter(int decimalPlaces) {
        // Example: 2 builds "##0.##", so 3.14159 prints "3.14" and 2.5 prints "2.5"; 0 builds
        // "##0" with no fraction part.
        this.formatter = new DecimalFormat("##0" + (decimalPlaces == 0 ? "" : '.' + StringsKt.repeat("#", decimalPlaces)), new DecimalFormatSymbols(Locale.US));
    }

    public final String format(float value) {
        String formatted = this.formatter.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(value)");
        return formatted;
    }
}
