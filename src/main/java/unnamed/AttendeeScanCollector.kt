/*
 * Turns each Resource a flow emits into a copied ManageEventsViewModel UI state that shows
 * loading, the scan response or the error.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AttendeeScanCollector(private val viewModel: ManageEventsViewModel) :
    FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // update swaps in the copied state atomically. The Success cast throws ClassCastException
        // for any payload that is not a ScanEventAttendeeResponse.
        viewModel.uiState.update { currentState ->
            when (value) {
                is Resource.Success -> currentState.copy(
                    error = null,
                    isLoading = false,
                    scanEventAttendeeResponse = value.a as ScanEventAttendeeResponse
                )
                is Resource.Loading -> currentState.copy(error = null, isLoading = true)
                is Resource.Error -> {
                    // The earlier scan response stays in place; only the error and loading fields
                    // change.
                    AppLogger.b(value.b)
                    currentState.copy(error = value.b, isLoading = false)
                }
            }
        }
    }
}
