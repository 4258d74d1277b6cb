package compat;

import app.compat.SuppressionCompat;
import app.random.RandomSource;
import app.evtavia.ThreadLocalRandomSource;

public class CompatFactory extends SuppressionCompat {
	/**
	 * Unknown version (null) counts as new enough, so non-Android runtimes take the newer path.
	 */
	private final boolean isApiAtLeast(int i) {
		Integer num = SdkVersion.sdkVersion;
		return num == null || num >= i;
	}

	@Override
	public RandomSource createRandom() {
		// ThreadLocalRandomSource only on API 24 and up, or when the version is unknown.
		return isApiAtLeast(24) ? new ThreadLocalRandomSource() : super.createRandom();
	}

	private static final class SdkVersion {
		public static final SdkVersion INSTANCE = new SdkVersion();
		public static final Integer sdkVersion;

		static {
			Integer num;
			Integer valueOf;
			try {
				Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
				if (obj instanceof Integer) {
					valueOf = (Integer) obj;
				} else {
					valueOf = null;
				}
			} catch (Throwable unused) {
				valueOf = null;
			}
			if (valueOf == null || valueOf.intValue() <= 0) {
				num = null;
			} else {
				num = valueOf;
			}
			sdkVersion = num;
		}

		private SdkVersion() {
		}
	}
}
