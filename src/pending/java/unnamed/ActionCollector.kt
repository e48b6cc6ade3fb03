/*
 * Hands a stored callback, wrapped, to collect on a pointer input scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class ActionCollector(
    private val callback: (Any?) -> Unit
) {
    suspend fun collect(state: PointerInputScope) {
        // The wrapper's second argument is always null here.
        state.collect(StateCollectingLambda(callback, null))
    }
}
