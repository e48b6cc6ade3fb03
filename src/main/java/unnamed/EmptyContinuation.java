/*
 * Shared continuation that ignores completion. Its context is the empty coroutine context, and
 * resumeWith drops both results and failures. A caller can supply it wherever a continuation is
 * required but the outcome is not wanted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation
{
    public static final EmptyContinuation INSTANCE;
    public static final EmptyCoroutineContext EMPTY_CONTEXT;

    @Override
    public final CoroutineContext getContext()
    {
        return (CoroutineContext) EMPTY_CONTEXT;
    }

    @Override
    public final void resumeWith( Object result )
    {
    }

    static
    {
        INSTANCE = new EmptyContinuation();
        EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;
    }
}
