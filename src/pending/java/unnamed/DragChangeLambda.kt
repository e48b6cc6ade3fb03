/*
 * Handles drag events for a slider-like control. Each event turns the pointer position into a
 * fraction, passes it through snap with the value list, bounds and step count, and launches a
 * DragChangeAction on the scope. That action receives the target Animatable and the onValue
 * callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragChangeLambda(
    private val values: List<Float>,
    private val minimum: Float,
    private val maximum: Float,
    private val steps: Int,
    private val scope: CoroutineScope,
    private val target: Animatable<Float, AnimationVector1D>,
    private val onValue: (Float) -> Unit,
) : Function2<PointerInputChange, Offset, Unit> {
    /**
     * The drag delta is ignored; only the pointer's current position decides the snapped value.
     */
    override fun invoke(change: PointerInputChange, drag: Offset): Unit {
        val snapped =
            snap(change.position.fraction(), values, minimum, maximum, steps)
        // Each drag event launches its own coroutine, so several can be in flight during a fast
        // drag.
        scope.launch(block = DragChangeAction(target = target, newOffset = snapped, onValue = onValue))
    }
}
