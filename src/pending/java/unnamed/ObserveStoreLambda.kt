/*
 * Hands the pointer input scope and a collector built from the pager state to observe.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveStoreLambda(
    store: PointerInputScope,
    request: PagerLayoutState
) {
    val collector = TimeOffsetCollector(request, null)
    CardComponents.observe(store, collector)
}
