/*
 * Chooses the random source by platform level. A nested holder reads the Android SDK_INT field
 * through reflection once, when first used, and keeps a positive Integer or null; createRandom
 * returns a ThreadLocalRandomSource when the level is at least 24 or unknown, and otherwise falls
 * back to the parent's source.
 */
package compat;

import app.compat.SuppressionCompat;
import app.random.RandomSource;
import app.evtavia.ThreadLocalRandomSource;

public class CompatFactory extends SuppressionCompat {
	private final boolean isApiAtLeast(int api) {
		Integer sdkInt = SdkVersion.sdkVersion;
		// An unknown level counts as new enough, so a null reading picks the newer branch.
		return sdkInt == null || sdkInt >= api;
	}

	@Override
	public RandomSource createRandom() {
		return isApiAtLeast(24) ? new ThreadLocalRandomSource() : super.createRandom();
	}

	private static final class SdkVersion {
		public static final SdkVersion INSTANCE = new SdkVersion();
		public static final Integer sdkVersion;

		static {
			Integer positive;
			Integer reading;
			try {
				// Any failure to load the class or read the field leaves the reading null instead
				// of throwing.
				Object sdkInt = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
				if (sdkInt instanceof Integer) {
					reading = (Integer) sdkInt;
				} else {
					reading = null;
				}
			} catch (Throwable ignored) {
				reading = null;
			}
			// A level of zero or below is treated like a missing one: a reading of 0 becomes null.
			if (reading == null || reading.intValue() <= 0) {
				positive = null;
			} else {
				positive = reading;
			}
			sdkVersion = positive;
		}

		private SdkVersion() {
		}
	}
}
