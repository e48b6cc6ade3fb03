package unnamed

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.MutableState as MutableStateHolder

object IndexChangeEffect {
    // Flags the direction of the change, then stores the new index.
    fun onIndexChanged(
        index: Int,
        indexState: ParcelableSnapshotMutableIntState,
        backwardState: MutableStateHolder<Boolean>,
        forwardState: MutableStateHolder<Boolean>
    ) {
        when {
            // An equal index matches neither branch, so both direction flags keep their previous
            // values and only the stored index is rewritten.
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
