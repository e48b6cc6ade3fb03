/*
 * Starts controller.settle(f) in a new coroutine on scope and returns without waiting for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchingSuspendLambda(
    private val controller: AnimationController
) {
    suspend operator fun invoke(scope: CoroutineScope, f: Float) {
        scope.launch { controller.settle(f) }
    }
}
