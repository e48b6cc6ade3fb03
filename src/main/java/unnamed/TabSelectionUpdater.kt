/*
 * Stores a newly selected tab index and sets two direction flags by comparing it with the previous
 * index.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TabSelectionUpdater(
    private val indexState: MutableIntState,
    private val forwardFlag: MutableState<Boolean>,
    private val backwardFlag: MutableState<Boolean>,
) {
    /**
     * An equal index leaves both flags as they were; going from 1 to 3 sets backwardFlag true and
     * forwardFlag false.
     */
    fun update(selectedIndex: Int) {
        val current = indexState.value
        if (selectedIndex > current) {
            forwardFlag.value = false
            backwardFlag.value = true
        } else if (selectedIndex < indexState.value) {
            backwardFlag.value = false
            forwardFlag.value = true
        }
        indexState.value = selectedIndex
    }
}
