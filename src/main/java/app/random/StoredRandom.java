/*
 * Provides the Random held by its own RandomStorage, throwing a NullPointerException if that
 * storage returns null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class StoredRandom extends RandomProvider {
    private final RandomStorage storage = new RandomStorage();

    @Override // app.random.RandomProvider
    public Random getRandom() {
        Random random = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
