package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

class UpgradeTicketTransactionLambda(private val viewModel: PaymentMethodViewModel,
    private val request: UpgradeTicketTransactionRequest,
    private val callback: PaymentAction) {
     suspend fun run() {
        // The repository is pulled from the view model's use case, so both must be set before run
        // is called.
        val repository = viewModel.upgradeTicketTransactionUseCase.repository
         // Runs the upgrade request on the IO dispatcher and hands each result to the view model
         val flow = NetworkUtils.collectDeferred(DispatcherProvider.io, UpgradeTicketLambda2(repository, request, null))
         // collect suspends until the flow completes, so run returns only after every result has
         // been dispatched to the view model and callback.
         flow.collect(CollectorDispatch(6, viewModel, callback))
    }
}
