/*
 * Collects the content flow through an IndexedCollector that wraps a StateFlowCollector over
 * leadingContent and shares one IntRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

class FlowCollectSuspendLambda(
    private val content: Flow<Any?>,
    private val leadingContent: FlowBuilders<Any?>,
) {
    suspend fun collectWithContinuation() {
        val collector =
            StateFlowCollector(this.leadingContent, 2)
        // A new IntRef, starting at 0, is made on every call.
        val intRef = Ref.IntRef()
        this.content.collect(
            IndexedCollector(
                collector,
                intRef,
            ),
        )
    }
}
