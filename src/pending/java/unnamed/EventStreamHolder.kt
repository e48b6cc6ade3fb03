/*
 * Fills in one FlowHolder, in order: first a shared flow with its indexed collector, then a job
 * that runs FlowCollectSuspendLambda for the parent's page key, with a completion handler, and
 * finally a block-based flow. Every lambda is given the same stream, so they all read and write
 * its fields.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class EventStreamHolder(
    scope: ViewModelScope, parent: CachedPageEventHolder
) {

    val parent = parent

    val stream: FlowHolder = FlowHolder()

    init {
        val pageKey = parent.pageKey

        stream.index = ItemIndex(5, 0)

        val sharedFlow = AppUtilsKt.createSharedFlow(
            1, Int.MAX_VALUE, OverflowStrategy.SUSPEND
        )
        stream.flow = sharedFlow
        val indexedCollector = IndexedFlowCollector2(stream, null)
        stream.collector = Flow(sharedFlow, indexedCollector)

        val job = CoroutineLauncher.startJob(
            scope,
            null,
            LaunchMode.LAZY,
            FlowCollectSuspendLambda(pageKey, stream, null),
            1
        )

        job.invokeOnCompletion(DispatchLambda3(stream, 11))
        stream.job = job

        val collectorLambda = FlowCollectorLambda2(stream, null)
        stream.safeFlow = BlockFlow(collectorLambda)
    }
}
