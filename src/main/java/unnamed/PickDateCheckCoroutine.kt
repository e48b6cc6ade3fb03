package unnamed

import unnamed.EventSearchState as EventsUiState
import unnamed.EventDateFilter as FilterOption

class PickDateCheckCoroutine(
    private val eventsUiState: EventsUiState,
    private val showDatePicker: a16,
) : suspend (uu1) -> Unit {

    override suspend fun invoke(scope: uu1) {
        val filters = eventsUiState.filters
        // Only selected options count. A non-FilterOption element throws ClassCastException.
        val selected = filters.filter { it.isSelected }
        val titles = selected.map { it.title }
        if (titles.contains("Pick a date")) {
            // This only turns the flag on. It never resets it to false.
            showDatePicker.value = true
        }
    }
}
