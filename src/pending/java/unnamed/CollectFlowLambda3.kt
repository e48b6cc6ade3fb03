/*
 * Suspends while collecting the source's interactions, handing each one to a collector that wraps
 * the given list.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

suspend fun collectFlowLambda3(source: MutableInteractionSource, collector: java.util.ArrayList) {
    source.interactions.collect(FlowCollectorLambda(0, collector))
}
