package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Starts the start or end animation depending on whether the selected index moves down or up,
 * then stores the new index.
 */
class SelectedIndexAnimator (
    private val selectedIndexState: MutableIntState,
    private val startCheckAnimationState: MutableState<Boolean>,
    private val endCheckAnimationState: MutableState<Boolean>,
) {

    /**
     * A higher index plays the end animation and a lower one the start animation. The same index
     * changes neither flag.
     */
    fun animate(index: Int) {
        when {
            // Trigger the end, checked animation
            index > selectedIndexState.intValue -> {
                // The other flag is cleared first, so only one animation is active.
                startCheckAnimationState.value = false
                endCheckAnimationState.value = true
            }
            // Trigger the start, checked animation
            index < selectedIndexState.intValue -> {
                endCheckAnimationState.value = false
                startCheckAnimationState.value = true
            }
        }

        // Stored last, because both branches compare against the previous index.
        selectedIndexState.intValue = index
    }
}
