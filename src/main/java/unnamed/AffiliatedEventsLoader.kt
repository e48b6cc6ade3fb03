package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events.toDomain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the events that the user with this id is an affiliate of (GET
 * /event/user/affiliatedEvents/{id}) into the view model's affiliated-events state: loading, then
 * the events, or the failure's message.
 */
fun AffiliatedEventsLoader(viewModel: AffiliateViewModel, id: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val state = viewModel._affiliatedEventsState
    state.update { it.copy(isLoading = true, isSuccess = false, error = null) }
    try {
        val events = viewModel.getAffiliatedEventsUseCase.repository.apiService.getAffiliatedEvents(id).toDomain()
        state.update { it.copy(isLoading = false, isSuccess = true, error = null, data = events) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update { it.copy(isLoading = false, isSuccess = false, error = e.message ?: "Could not load your events", data = null) }
    }
}
