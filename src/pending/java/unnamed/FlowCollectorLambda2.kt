/*
 * Wraps the builder's source flow in a TransformedFlow with a FlowStepLambda and collects it
 * through a MaxIndexCollector that shares an index reference starting at Int.MIN_VALUE.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorLambda2(val function: FlowBuilders) {
    suspend fun collect(collector: FlowCollector) {
        val maxIndex = Ref.IntRef()
        maxIndex.element = Int.MIN_VALUE
        val source = function.source as SourceFlow
        val step = FlowStepLambda(2, null)
        TransformedFlow(source, step, 1).collect(MaxIndexCollector(collector, maxIndex))
    }
}
