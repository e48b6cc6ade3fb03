/*
 * Wraps an upstream flow so each collection routes its values through a DistinctCollector, which
 * gets this flow, a previous-value holder and the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new holder per collect call keeps separate collections from sharing the last value; it
        // starts at NoValueMarker.
        val previousRef: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
        previousRef.element = NoValueMarker
        val distinctCollector = DistinctCollector(
            this@DistinctUntilChangedFlow,
            previousRef,
            collector
        )
        upstream.collect(distinctCollector)
    }
}
