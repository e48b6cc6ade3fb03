/*
 * Carries DelayController.execute across a suspension. The controller, handle and block stay in
 * fields while suspended, and resuming re-enters execute on the owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class RetryContinuation2 extends ContinuationImpl {
    public DelayController spilledController;
    public DelayHandle spilledHandle;
    public Function2 spilledBlock;
    public Object result;
    public int label;
    public final DelayController owner;

    /**
     * continuation is the caller that is resumed once execute finishes.
     */
    public RetryContinuation2(DelayController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Store the resume value, flag the resumption and re-enter the owner's state machine.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
