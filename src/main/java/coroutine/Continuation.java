/*
 * Resumption callback: it exposes its coroutine context and accepts the result through resumeWith.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
