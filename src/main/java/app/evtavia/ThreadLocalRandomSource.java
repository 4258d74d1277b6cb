/*
 * Supplies the calling thread's ThreadLocalRandom as the provider's Random; each thread has its
 * own generator, so use it only on the fetching thread.
 */
package app.evtavia;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomProvider {
    @Override // app.random.RandomProvider
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
