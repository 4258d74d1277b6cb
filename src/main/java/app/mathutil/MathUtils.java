/*
 * Static-only helper that rounds a float to the nearest int through Kotlin's roundToInt.
 */
package app.mathutil;

public final class MathUtils {
    private MathUtils() {

    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
