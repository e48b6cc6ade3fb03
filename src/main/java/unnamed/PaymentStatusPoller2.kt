/*
 * Handles one result of a transaction status request for PayViewModel. It maps the status into the
 * view model's status, phone-number and loading flows, and it stops the poll timer once the
 * transaction has ended. Terminal statuses clear the items' loading flag, wait twenty seconds and
 * then cancel polling again. Any other status keeps the items marked as loading.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PaymentStatusPoller2(private val viewModel: PayViewModel) {
    /**
     * A loading event only sets the loading flag; events that are not a successful result carrying
     * a transaction response are ignored.
     */
    suspend fun poll(event: Resource<*>) {
        val model = viewModel
        val v = event
        when {
            v is Resource.Loading -> { model._itemsState.update { it.copy(isLoading = true) }; return }
        }

        // An error event or null data returns here, but non-null data of another type throws
        // ClassCastException.
        val response = (v as? Resource.Success)?.data as TransactionResponse? ?: return

        val terminalStatuses = PayViewModel.terminalStatuses
        AppLogger.d("Timer 1: ${response.status}")
        // The status is asserted to be non-null, so a response with a null status throws here.
        model.statusState.update { response.status!!.toPayNowState() }
        model._phoneNumberState.update { response.status!!.toPayNowState().toPhoneNumber() }
        model.loadingState.update { response.status == TransactionStatus.COMPLETE.name }
        if ((response.status == TransactionStatus.COMPLETE.name) ||
            (response.status == "FAILED") ||
            (response.status == "CANCELLED")
        ) {
            model.pollTimer?.cancel()
            model.pollTimer = null
            model.cancelPollingTimer()
        }
        // This check uses PayViewModel.terminalStatuses, not the three names tested above.
        if (terminalStatuses.contains(response.status)) {
            model._itemsState.update { it.copy(isLoading = false) }
            // Polling is cancelled a second time only after this 20,000 ms suspension.
            delay(TimeUnit.SECONDS.toMillis(20))
            model.cancelPollingTimer()
        } else {
            model._itemsState.update { it.copy(isLoading = true) }
        }
    }
}
