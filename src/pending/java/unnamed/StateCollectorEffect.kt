/*
 * Suspending effect that observes a value read from the list state through SnapshotReaderLambda
 * and collects it with IndexChangeEffect, which receives the tab index and both arrow flags.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateCollectorEffect(
    val scope: LazyListState,
    val selectedTabIndex: MutableIntState,
    val showBackLeftArrow: MutableState<Boolean>,
    val showBackLeftArrow2: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // this.scope selects the LazyListState field, not the CoroutineScope parameter of the same
        // name.
        val snapshotState = SnapshotStateFactory.observe(SnapshotReaderLambda(this.scope, 6))
        FlowCollectors.collectWith(snapshotState, IndexChangeEffect(selectedTabIndex,
            showBackLeftArrow,
            showBackLeftArrow2
        ))
    }
}
