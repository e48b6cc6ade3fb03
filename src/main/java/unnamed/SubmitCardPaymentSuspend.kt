package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

suspend fun CardPaymentViewModel.submitCardPaymentSuspend(
    request: UpgradeTicketTransactionRequest
) {
    val repository = paymentRepository
    // The request runs on DispatcherProvider.background. Each emission goes to a ViewModelCollector
    // bound to this view model.
    FlowSources.flowIn(
        DispatcherProvider.background,
        UpgradeTicketRequestBlock(repository, request, null)
    ).collect(
        ViewModelCollector(this, 3)
    )
}
