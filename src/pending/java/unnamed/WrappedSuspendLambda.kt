/*
 * Runs the given block against a FlowCollector by wrapping both in a ProduceAndEmitLambda and
 * passing it to CoroutineRunner.runInScope.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class WrappedSuspendLambda(
    private val block: suspend FlowCollector.() -> Any?,
) {

    suspend operator fun invoke(holder: FlowCollector) {
        val directive: suspend IOScope.() -> Unit = ProduceAndEmitLambda(holder = holder, block = block)
        CoroutineRunner.runInScope(directive)
    }
}
