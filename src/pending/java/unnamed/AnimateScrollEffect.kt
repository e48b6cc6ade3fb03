/*
 * Wires horizontal drag detection for a pointer input scope. Drag start, drag end and each drag
 * step go to separate lambdas that share the offset and dragging state. Only the drag-step handler
 * receives the threshold, the config, the index and the completion callback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.AnimateScrollEffect(
    viewState: DragTargetState,
    offset: MutableFloatState,
    dragging: MutableState<*>,
    threshold: Float,
    config: SwipeConfig,
    index: Int,
    onComplete: (Int) -> Unit,
) {
    detectHorizontalDragGestures(
        onDragStart = ScopedStateLambda(viewState, offset, dragging, 1),
        onDragEnd = StateActionLambda(16, offset, dragging),
        onHorizontalDrag = HorizontalDragLambda(offset, threshold, config, index, onComplete, viewState, dragging),
    )
}
