/*
 * Runs a suspend block. If the block throws a different throwable, the passed throwable is
 * attached to it as suppressed and the thrown one is rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object SuspendCatchHelper {
    suspend fun runWithRecovery(
        receiver: FlowCollector<Any?>?,
        function: suspend (FlowCollector<Any?>?, Throwable?) -> Unit,
        functionParam: Throwable?
    ) {
        try {
            function(receiver, functionParam)
        } catch (th: Throwable) {
            // The identity check is needed because addSuppressed rejects a throwable being added
            // to itself.
            if (functionParam != null && functionParam !== th) {
                th.addSuppressed(functionParam)
            }
            throw th
        }
    }

}
