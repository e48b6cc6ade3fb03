/*
 * Builds a flow from a DelayCollector over the list state and collects it with a
 * TabSelectionUpdater that holds the int state and both other states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class StateCollectingLambda2(
    private val delayController: LazyListState,
    private val state: MutableIntState,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val rememberFlow = SnapshotStateFactory.asFlow(DelayCollector(delayController, 0))
        rememberFlow.collectWith(TabSelectionUpdater(state, stateA, stateB))
    }
}
