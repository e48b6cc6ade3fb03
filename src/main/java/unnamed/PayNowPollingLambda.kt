/*
 * Handles one result of the payment poll on a PayNowViewModel. On success it writes the returned
 * status into three state flows: the parsed TransactionStatus, its display text, and a flag that
 * is true only when the status is "COMPLETE". Each write repeats its compareAndSet until the value
 * was not changed by another writer in between. If the status is in the view model's list of
 * payment statuses, it waits 20 seconds and then cancels the timer.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

public suspend fun PayNowViewModel.pollPayment(event: Resource<*>?) {
    // Loading events are ignored, and any other event except Resource.Success returns without
    // changing state.
    if (event is Resource.Loading) return
    if (event !is Resource.Success) {
        val isError = event is Resource.Error
        return
    }
    val data = event.data
    if (data != null) {
        val response = data as TransactionResponse
        val statuses = PayNowViewModel.paymentStatuses
        AppLogger.logger.log("Timer 1: " + response.status)

        val statusFlow = paymentStatusState
        val status = response.status
        var value: Any?
        var next: Any?
        do {
            value = statusFlow.value
            // TransactionStatus.valueOf throws if the string names no constant, so the response
            // status must match a constant name exactly.
            next = TransactionStatus.valueOf(status!!)
        } while (!statusFlow.compareAndSet(value, next))

        val labelFlow = queryState
        val status1 = response.status
        do {
            value = labelFlow.value
            next = transactionStatusText(TransactionStatus.valueOf(status1))
        } while (!labelFlow.compareAndSet(value, next))

        val completeFlow = isLoadingState
        var bool: Boolean
        var response1: TransactionResponse
        do {
            value = completeFlow.value
            response1 = event.data
            bool = response1.status == "COMPLETE"
        } while (!completeFlow.compareAndSet(value, bool))

        // A status in the known list counts as terminal: after a wait of 20 seconds (20000 ms) the
        // timer is cancelled.
        if (PayNowViewModel.paymentStatuses.contains(response1.status)) {
            val toMillis = TimeUnit.SECONDS.toMillis(20L)
            delay(toMillis)
            cancelTimer()
        }
    }
}
