/*
 * Delivers a pending selection once: if the store holds an item, it is wrapped as a single or
 * multi selection by isSelected, passed to onSelected, and then cleared.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectedItemEmitter(
    private val store: MutableState<SelectedItem?>,
    private val isSelected: Boolean,
    private val onSelected: ComponentContentSpec?
) {
    suspend fun emit() {
        val selected = store.value

        if (selected != null) {
            val itemSelected: SelectionParams =
                if (isSelected) SingleSelection(selected) else MultiSelection(selected)
            onSelected?.accept(itemSelected)

            store.value = null
        }
    }
}
