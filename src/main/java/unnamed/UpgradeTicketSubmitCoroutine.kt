package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Pays for the upgrade of the request and shows each step of the request in the view model's
 * upgrade state (loading, then the payment reply or the error; a missing request is an error).
 */
class UpgradeTicketSubmitCoroutine(
    val viewModel: UpgradeTicketViewModel,
    val request: UpgradeTicketTransactionRequest?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.upgradeTicketTransactionUseCase
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.upgradeTicket(requireNotNull(request) { "No upgrade to pay for" })
        }.collect { result -> viewModel.upgradeState.value = (result as Resource<*>).toUiState() }
    }
}
