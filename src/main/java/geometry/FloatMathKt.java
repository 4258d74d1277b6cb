package geometry;

/** Float comparisons with a tolerance; the $default bridges (mask 4) use DEFAULT_EPSILON. */
public final class FloatMathKt {
    /**
     * Used only by the $default bridges.
     */
    private static final float DEFAULT_EPSILON = 1.0E-4f;

    private FloatMathKt() {
    }

    public static final boolean floatsEqual(float a, float b, float eps) {
        // Inclusive: a difference of exactly eps counts as equal. NaN is never equal to anything.
        return Math.abs(a - b) <= eps;
    }

    public static boolean floatsEqual$default(float a, float b, float eps, int mask, Object marker) {
        return floatsEqual(a, b, (mask & 4) != 0 ? DEFAULT_EPSILON : eps);
    }

    /**
     * Same as floatsEqual$default, under the plain name.
     */
    public static boolean floatsEqual(float a, float b, float eps, int mask, Object marker) {
        return floatsEqual$default(a, b, eps, mask, marker);
    }

    /** 0 when a and b are within eps, else -1 (a < b) or 1. */
    public static final int compareFloats(float a, float b, float eps) {
        // With NaN both tests fail, so the result is 1.
        return floatsEqual(a, b, eps) ? 0 : (a < b ? -1 : 1);
    }

    public static int compareFloats$default(float a, float b, float eps, int mask, Object marker) {
        return compareFloats(a, b, (mask & 4) != 0 ? DEFAULT_EPSILON : eps);
    }
}
