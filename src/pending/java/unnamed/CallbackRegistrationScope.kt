/*
 * Registers a DispatchLambda3 wrapping the producer scope with callbackRegistry before running
 * block, so the callback is registered while block runs.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class CallbackRegistrationScope(
    private val callbackRegistry: CallbackRegistry,
    private val block: suspend ProducerScope<*>.() -> Unit,
) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        callbackRegistry.register(DispatchLambda3(scope, 13))
        scope.block()
    }
}
