/*
 * Reacts to sharing commands. LOADING collects the flow into the callback, LOADED completes the
 * callback or hands it the stored argument, and any other command does nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StateDispatchLambda(
    private val flow: Flow<Any?>,
    private val callback: ResultCallback,
    private val argument: Any?,
) : suspend (SharingCommand) -> Unit {

    override suspend fun invoke(
        state: SharingCommand,
    ) {
        when (state) {

            SharingCommand.LOADING -> {
                // The cast needs callback to also be a FlowCollector. Collect suspends until the
                // flow ends.
                flow.collect(callback as FlowCollector<Any?>)
            }

            SharingCommand.LOADED -> {

                // The noValue marker means nothing was produced, so the callback is completed
                // instead of being given the marker.
                if (argument === LoaderUtils.noValue)
                    callback.onComplete()
                else
                    callback.accepts(argument)
            }

            else -> {}
        }
    }
}
