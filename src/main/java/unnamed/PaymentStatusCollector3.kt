/*
 * Handles each emitted payment-status result. Loading and Error results are ignored. A Success
 * carrying data updates the view model's status, status text and processing flag, and may then
 * pause for 20 seconds before returning to its caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PaymentStatusCollector3(private val viewModel: PaymentViewModel) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(result: Resource<*>) {
        if (result is Resource.Loading) return

        if (result is Resource.Success) {
            val responseObj = result.data
            if (responseObj != null) {
                val response = responseObj as TransactionResponse
                val other = viewModel

                AppLogger.tree.debug("Timer 1: ${response.status}")
                // valueOf throws if status is null (through !!) or names no TransactionStatus
                // constant, and this happens before any of the other updates.
                other.mutableStatus.update { TransactionStatus.valueOf(response.status!!) }
                other.mutablePhoneNumber.update {
                    transactionStatusText(TransactionStatus.valueOf(response.status!!))
                }
                // The processing flag is true only when status is exactly "COMPLETE".
                other.mutableIsProcessing.update { response.status == "COMPLETE" }

                // Statuses listed in transactionStatuses suspend this call for 20,000 ms before it
                // returns.
                if (PaymentViewModel.transactionStatuses.contains(response.status)) {
                    val delayMillis = TimeUnit.SECONDS.toMillis(20L)
                    delay(delayMillis)
                }
            }
            return
        }

        if (result is Resource.Error) return
    }
}
