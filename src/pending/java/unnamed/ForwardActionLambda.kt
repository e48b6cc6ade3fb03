/*
 * Runs the given invoker with this coroutine scope and the params.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED")
internal suspend fun CoroutineScope.ForwardActionLambda(invoker: ActionInvoker, params: ActionParams) {
    invoker(this, params)
}
