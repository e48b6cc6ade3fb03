/*
 * Records an index and sets a pair of flags telling whether it rose or fell from the stored value.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

object IndexChangeEffect {
    // Flags the direction of the change, then stores the new index.
    fun onIndexChanged(
        index: Int,
        indexState: MutableIntState,
        backwardState: MutableState<Boolean>,
        forwardState: MutableState<Boolean>
    ) {
        // An equal index matches neither branch, so both flags keep their earlier values.
        when {
            indexState.intValue < index -> {
                backwardState.value = false
                forwardState.value = true
            }

            index < indexState.intValue -> {
                forwardState.value = false
                backwardState.value = true
            }
        }
        indexState.intValue = index
    }
}
