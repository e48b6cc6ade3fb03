package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo.Companion.isEmpty
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class EventsSearchCoroutine(
    val EventsViewModel: EventsViewModel,
    val searchText: String?,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the event search for the user searchText on the IO dispatcher: every event when no
        // search parameter is set, else those the search finds. Results are collected into the
        // view model (a missing user is sent as an empty one).
        val apiService = EventsViewModel.getAllEventsUseCase.repository.apiService
        val params = EventsViewModel._eventSearchParamsState.value
        EventsViewModel._uiState.update { it.copy(isLoading = true, errorMsg = null) }
        val events = resourceOf {
            val found = if (params.isEmpty()) apiService.getAllEvents(searchText.orEmpty())
            else apiService.searchEvents(params, searchText.orEmpty()).results.orEmpty()
            found.map { it.toGetEventsResponse() }
        }
        when (events) {
            is Resource.Success -> {
                EventsViewModel._eventsListState.value = events.data
                EventsViewModel._uiState.update { it.copy(isLoading = false) }
            }
            else -> EventsViewModel._uiState.update { it.copy(isLoading = false, errorMsg = events.message) }
        }
    }
}
