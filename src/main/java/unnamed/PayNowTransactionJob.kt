/*
 * Starts the pay-now timer for a transaction, but only when the state reports success and also
 * holds a transaction response.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

suspend fun payNowTransactionJob(
    payNowViewModel: PayNowViewModel,
    transactionState: androidx.compose.runtime.MutableState<PayNowUiState>
) {
    if (transactionState.value.isSuccess && transactionState.value.transactionResponse != null) {
        val responseData = transactionState.value.transactionResponse
        // The response's _id must be non-null here, or !! throws NullPointerException.
        payNowViewModel.startTimer(responseData?._id!!)
    }
}
