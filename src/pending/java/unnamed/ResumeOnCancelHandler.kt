/*
 * Runs when the parent job completes and cancels the child continuation with the cause it derives
 * from the parent. A reusable child first goes through its dispatched continuation's
 * reusable-state field. A claimed state takes the cause and the handler stops, a stored Throwable
 * also stops it, and any other state is reset to null before the child is cancelled directly.
 */
package unnamed

class ResumeOnCancelHandler(
    @JvmField val child: CancellableContinuationState,
) : JobCompletionNode() {

    override fun invoke(cause: Throwable?) {
        val parentJob = job()
        val child = child
        val cancelCause = child.getCancellationCause(parentJob)
        if (child.isReusable()) {
            val dispatched = child.delegate as DispatchedContinuationState
            // Hands the cancellation to a claimed reusable continuation instead of cancelling now
            loop@ while (true) {
                val updater = DispatchedContinuationState.REUSABLE_STATE_UPDATER
                val state = updater.get(dispatched)
                val claimed = CoroutineSupport.REUSABLE_CLAIMED
                if (state == claimed) {
                    do {
                        // A failed compare retries while the claimed marker remains, and otherwise
                        // rereads the state.
                        if (updater.compareAndSet(dispatched, claimed, cancelCause)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    continue
                }
                if (state is Throwable) {
                    return
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@loop
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        child.cancel(cancelCause)
        // Only a non-reusable child is detached after cancelling.
        if (!child.isReusable()) {
            child.detachChildIfNotReusable()
        }
    }

}
