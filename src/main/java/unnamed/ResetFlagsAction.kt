package unnamed
import androidx.compose.runtime.MutableState as MutableStateHolder

// Filename: ResetFlagsAction
/** Sets [selectedState] and clears the other four flags; every [variant] does the same. */
class ResetFlagsAction(
    @JvmField val selectedState: MutableStateHolder<Boolean>,
    @JvmField val pressedState: MutableStateHolder<Boolean>,
    @JvmField val hoveredState: MutableStateHolder<Boolean>,
    @JvmField val draggedState: MutableStateHolder<Boolean>,
    @JvmField val focusedState: MutableStateHolder<Boolean>,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Neither branch reads the old values, so repeated calls always end in the same state.
        when (variant) {
            0 -> {
                selectedState.value = true
                pressedState.value = false
                hoveredState.value = false
                draggedState.value = false
                focusedState.value = false
            }

            else -> {
                selectedState.value = true
                pressedState.value = false
                hoveredState.value = false
                draggedState.value = false
                focusedState.value = false
            }
        }
    }
}
