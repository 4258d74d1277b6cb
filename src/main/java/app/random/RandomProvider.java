package app.random;

import java.util.Random;

/**
 * A RandomSource that draws from a java.util.Random supplied by the subclass.
 */
public abstract class RandomProvider extends RandomSource {
    public abstract Random getRandom();

    @Override // app.random.RandomSource
    public int nextInt() {
        // getRandom is called on every draw, so the subclass decides which Random is used each
        // time.
        return getRandom().nextInt();
    }
}
