/*
 * Singleton coroutine context with no elements. get finds nothing, fold returns the initial value
 * unchanged, minusKey returns itself, and plus returns the other context. This makes it the
 * identity when contexts are combined.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext instance;

    private EmptyContext() {
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with the one instance created in the static initializer
        // below.
        return 0;
    }

    static {
        instance = new EmptyContext();
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding any context to the empty one yields that context unchanged.
        return context;
    }
}
