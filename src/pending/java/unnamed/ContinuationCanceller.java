/*
 * Job completion node that, on cancellation, acts on an untyped handle chosen by an int kind. Kind
 * 0 disposes it, kind 1 forwards the cause, kind 2 resumes a continuation with the job's outcome,
 * and any other kind resumes a listener with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ContinuationCanceller extends JobCompletionNode {
    public final Object handle;
    public final int kind;

    public ContinuationCanceller(Object handle, int kind) {
        super();
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Object target = this.handle;
        int selected = this.kind;
        Unit unit = Unit.INSTANCE;
        // kind decides the cast applied to handle, so a handle of the wrong type for its kind
        // throws ClassCastException.
        switch (selected) {
            case 0:
                ((DisposableHandle) target).dispose();
                break;
            case 1:
                ((CancelHandler) target).onCancel(cause);
                break;
            case 2:
                // Reads the job's final state. A DataStoreFailure resumes the continuation with a
                // failure built from its cause; any other state is unboxed and resumed as a normal
                // value.
                Object state = getJob().getState();
                if (state instanceof DataStoreFailure) {
                    int resultTag = Result.S;
                    ((CancellableResumer) target).resumeWith(ResultKt.createFailure(((DataStoreFailure) state).cause));
                } else {
                    int resultTag = Result.S;
                    ((CancellableResumer) target).resumeWith(ComposeAmenitiesRenderer.unboxState(state));
                }
                break;
            default:
                int resultTag = Result.S;
                ((ListenerEntry) target).resumeWith(unit);
                break;
        }
    }
}
