/*
 * Holds the suspension state of GestureKt.track. Resuming stores the result and re-enters track
 * with this continuation, and floatRef keeps its value across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class FloatRefContinuation extends ContinuationImpl {
    public Ref.FloatRef floatRef;
    public Object result;
    /**
     * label records where track resumes, and invokeSuspend marks it with the sign bit.
     */
    public int label;

    public FloatRefContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Store the resume value, flag the resumption and re-enter the suspended function.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureKt.track(null, 0L, 0, this);
    }
}
