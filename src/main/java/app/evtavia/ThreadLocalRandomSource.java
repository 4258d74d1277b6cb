package app.evtavia;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

import t0.k_2;

/**
 * Returns the calling thread's ThreadLocalRandom, so each thread gets its own generator and no
 * locking is shared between threads.
 */
public final class ThreadLocalRandomSource extends RandomProvider {
    @Override // app.random.RandomProvider
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        k_2.d(current, "current()");
        return current;
    }
}
