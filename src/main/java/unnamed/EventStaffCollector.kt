package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import kotlinx.coroutines.flow.update

/**
 * Puts each result of the staff's events load into the view model's state: loading, then the
 * events of the staff (their staff records), or the error's message.
 */
class EventStaffCollector(private val viewModel: ManageEventsViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?) {
        when (result) {
            is Resource.Loading<*> -> viewModel._uiState.update { it.copy(isLoading = true) }
            is Resource.Success<*> -> viewModel._uiState.update {
                it.copy(isLoading = false, errorMsg = null, eventsOfAStaff = result.data as List<EventStaff>)
            }
            is Resource.Error<*> -> viewModel._uiState.update { it.copy(isLoading = false, errorMsg = result.message) }
        }
    }
}
