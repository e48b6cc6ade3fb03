package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket.toDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Loads the tickets that the attendee's ticket can be upgraded to (the back end's upgrade prices
 * for that attendee) into the view model's ticket state, each with no units chosen yet and a total
 * of 0; each step of the request (loading, the reply or the error) is the state's upgradable
 * ticket response.
 */
class UpgradeTicketLoadLambda(
    private val viewModel: UpgradeTicketViewModel,
    private val attendeeId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: UpgradeTicketViewModel, attendeeId: String, continuation: Continuation<*>?) :
        this(viewModel, attendeeId)

    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = viewModel.getUpgradableTicketUseCase.repository.apiService
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            apiService.getUpgradableTickets(attendeeId).map { UpgradeTicketState(it.toDomain()) }
        }.collect { result ->
            result as Resource<*>
            viewModel.ticketsState.update { state ->
                val tickets = (result as? Resource.Success<*>)?.data as? List<UpgradeTicketState>
                state.copy(
                    tickets = tickets ?: state.tickets,
                    total = if (tickets != null) 0.0 else state.total,
                    upgradableTicketResponse = result.toUiState()
                )
            }
        }
    }
}
