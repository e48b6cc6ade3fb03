/*
 * Builds a no-argument callback that sets five boolean states to one fixed combination each time
 * it runs.
 */
package unnamed

// Filename: ResetFlagsAction
/** Sets [selectedState] and clears the other four flags; every [variant] does the same. */
class ResetFlagsAction(
    @JvmField val selectedState: MutableState<Boolean>,
    @JvmField val pressedState: MutableState<Boolean>,
    @JvmField val hoveredState: MutableState<Boolean>,
    @JvmField val draggedState: MutableState<Boolean>,
    @JvmField val focusedState: MutableState<Boolean>,
    @JvmField val variant: Int,
) : () -> Unit {
    /**
     * Takes no input, so repeated calls always leave selectedState true and pressedState,
     * hoveredState, draggedState and focusedState false.
     */
    override fun invoke() {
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
