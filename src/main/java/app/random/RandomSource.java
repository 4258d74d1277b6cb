/*
 * Abstract int source with a shared default: the Default singleton forwards each nextInt to a
 * source that CompatFactory builds once during class initialization.
 */
package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomSource {
    public static final DefaultRandomSource Default = new DefaultRandomSource(null);
    private static final RandomSource defaultSource = new compat.CompatFactory().createRandom();

    public static final RandomSource getDefault() {
        return defaultSource;
    }

    public abstract int nextInt();

    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        private DefaultRandomSource() {
        }

        public DefaultRandomSource(DefaultConstructorMarker marker) {
            this();
        }

        @Override // app.random.RandomSource
        public int nextInt() {
            // Read at call time rather than in the constructor, because defaultSource is assigned
            // after Default is built.
            return RandomSource.getDefault().nextInt();
        }
    }
}
