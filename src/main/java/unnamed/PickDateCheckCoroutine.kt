/*
 * Sets the date-picker flag to true when any selected filter in the event search state has the
 * exact title "Pick a date"; otherwise the flag is left as it was.
 */
package unnamed

import unnamed.EventSearchState as EventsUiState
import unnamed.EventDateFilter as FilterOption

class PickDateCheckCoroutine(
    private val eventsUiState: EventsUiState,
    private val showDatePicker: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filters = eventsUiState.filters
        val selected = filters.filter { it.isSelected }
        val titles = selected.map { it.title }
        if (titles.contains("Pick a date")) {
            showDatePicker.value = true
        }
    }
}
