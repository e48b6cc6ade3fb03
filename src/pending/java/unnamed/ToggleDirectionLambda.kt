/*
 * Pointer handler that takes offsetX of the change's position delta and snaps the state by it,
 * negated while isSnapped is true, passing the enabled ref's current value.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class ToggleDirectionLambda(
    val state: SwipeableState,
    val enabled: Ref.BooleanRef
) : Function1<PointerInputChange, Unit> {

    override fun invoke(change: PointerInputChange) {
        val delta = offsetX(positionDelta(change, false))
        val enabledValue = enabled.element
        val receiver = state
        val offset = if (receiver.isSnapped.value as Boolean) {
            -delta
        } else {
            delta
        }
        receiver.snapTo(offset, enabledValue)
    }
}
