/*
 * Collects the shared flow into a StateFlowCollector bound to target; a shared flow's collect
 * never completes normally, hence the Nothing return.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class CollectFlowContinuation2(val sourceFlow: SharedFlow<Any?>, val target: FloatStateOwner) {
    suspend fun run(): Nothing {
        sourceFlow.collect(StateFlowCollector(target, 16))
    }
}
