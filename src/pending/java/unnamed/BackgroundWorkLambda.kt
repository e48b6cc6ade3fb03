/*
 * Builds a coroutine from the lifecycle, target state, current scope and collector, then runs it
 * on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.BackgroundWorkLambda(
    effects: Lifecycle,
    sortState: Lifecycle.State,
    collector: CollectFlowSuspendLambda
) {
    val scope = this
    // Immediate skips a re-dispatch when the caller is already on the main thread.
    val dispatcher = Dispatchers.Main.immediate
    val block = BackgroundWorkCoroutine(effects, sortState, scope, collector)
    CoroutineLauncher.runOn(dispatcher, block)
}
