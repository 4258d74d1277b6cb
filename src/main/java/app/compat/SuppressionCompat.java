package app.compat;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionCompat extends PlatformImplementations {

    /**
     * An unknown SDK level (null) counts as new enough, so the platform path is assumed when
     * detection fails.
     */
    private final boolean isApiAtLeast(int api) {
        Integer sdkInt = SdkVersionHolder.SDK_INT;
        return sdkInt == null || sdkInt >= api;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // From API 19 the platform's Throwable.addSuppressed is called; below it the call is
        // handed to the superclass.
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * The fallback source for runtimes without ThreadLocalRandom.
     */
    public app.random.RandomSource createRandom() {
        return new app.random.StoredRandom();
    }

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer SDK_INT = readSdkInt();

        private SdkVersionHolder() {
        }

        // Reads Build.VERSION.SDK_INT reflectively; null when it is missing or not positive.
        private static Integer readSdkInt() {
            Integer value = null;
            try {
                // Reflection keeps this class loadable off Android; any failure leaves value null.
                Object sdkInt = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = sdkInt instanceof Integer ? (Integer) sdkInt : null;
            } catch (Throwable ignored) {
            }

            // Zero or negative readings are treated as unknown, the same as a missing field.
            return value != null && value > 0 ? value : null;
        }
    }
}
