/*
 * Pointer-input block that builds a RealApplicationManager from the scope, the first state and the
 * interaction source, plus an ItemCallbackFactory over the second state. It then runs a
 * CollectBlock holding these and a wrapped PointerInputScope through runInScope.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputScope

class ProductSyncLambda(
    private val scope: ScopeHolder,
    private val state: MutableState<Any?>,
    private val spec: MutableInteractionSource,
    private val otherState: MutableState<Any?>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(collector: PointerInputScope) {
        val manager = RealApplicationManager(
            scope,
            state,
            spec,
            null
        )
        val callback = ItemCallbackFactory(otherState, 1)
        // Reads the shared default; the value itself is not used
        SharedDefaults.value
        val wrapper = CollectorWrapper(collector)
        runInScope(CollectBlock(collector, manager, callback, wrapper, null))
    }
}
