/*
 * Reacts to a finished events lookup kept in shared UI state. Once loading has ended and a
 * response exists, it hands the response and bookable dates to one of two callbacks, chosen by
 * whether user details are present. The coroutine scope argument is not used.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

class EventsResultDispatcher(
    private val userDetails: UserDetails?,
    private val onResult: (GetEventsResponse?, List<*>?) -> Unit,
    private val onBookable: (GetEventsResponse?, List<*>?) -> Unit,
    private val viewModel: ScanToPayViewModel,
    private val state: MutableState<ScanUiState>,
    private val input: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While loading, or with no response, nothing happens. With no user details only onResult
        // runs, and input and view-model state are left untouched.
        if (!state.value.isLoading && state.value.response != null && userDetails == null) {
            onResult(state.value.response, state.value.eventBookableDates)
        } else if (!state.value.isLoading && state.value.response != null) {
            // The callback gets the response before the input is cleared and resetState runs.
            onBookable(state.value.response, state.value.eventBookableDates)
            input.value = ""
            viewModel.resetState()
        }
    }
}
