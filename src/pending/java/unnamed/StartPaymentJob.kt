/*
 * Submits a payment for the view model's access code and turns the result into UI state. A null
 * status changes nothing, and ErrorTypeConstants returns the state to idle. ValidationError shows
 * a prompt with a per-second countdown, and OfflineDetailsKey shows offline payment details. Both
 * then launch PollTransactionJob in viewModelScope with the reference and a callback. A failed
 * submission goes to handleError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

suspend fun StartPaymentJob(
    viewModel: PaystackPaymentViewModel,
    transactionReference: String,
    callbackUrl: String?
) {
    val accessCodeData = viewModel.accessCodeData

    viewModel.callbacks.submitPayment(
        accessCodeData.R,
        transactionReference,
        callbackUrl
    ).onSuccess { paymentReference ->
        val errorType = paymentReference.status
        val reference = paymentReference.reference

        if (errorType != null) {
            when (errorType) {
                ErrorTypeConstants -> {
                    viewModel.uiState.value = PaymentWatchUiState.IdleState
                }

                is ValidationError -> {
                    // A missing message becomes an empty string.
                    val message = paymentReference.message ?: ""
                    val attemptsRemaining = errorType.attemptsRemaining
                    viewModel.uiState.value = PaymentUiStateError(
                        errorType.prompt,
                        message,
                        attemptsRemaining,
                        attemptsRemaining
                    )
                    // Counts down on countdownDispatcher, one state per second. For example, with
                    // 3 it writes 3, 2, 1 and 0, and the first of these repeats the state set just
                    // above.
                    val countdownJob = viewModel.viewModelScope.launch(viewModel.countdownDispatcher) {
                        for (j in attemptsRemaining downTo 0) {
                            viewModel.uiState.value =
                                PaymentUiStateError(errorType.prompt, message, j, attemptsRemaining)
                            delay(1.seconds)
                        }
                    }
                    // Stops the countdown and, if the state is still an error, keeps it with
                    // expiresIn set to -1; a state that has been replaced by then is left
                    // unchanged.
                    val onCountdownStop = {
                        countdownJob.cancel()
                        (viewModel.uiState.value as? PaymentUiStateError)?.let { prevError ->
                            viewModel.uiState.value = prevError.copy(expiresIn = -1)
                        }
                    }
                    // Polling is a separate job, so cancelling the countdown does not stop it.
                    viewModel.viewModelScope.launch {
                        PollTransactionJob(viewModel, reference, onCountdownStop)
                    }
                }

                is OfflineDetailsKey -> {
                    // Missing paybill and account numbers become empty strings, and the offline
                    // state reads both back from reference and phoneNumber.
                    val paybillNumber = errorType.paybillNumber ?: ""
                    viewModel.reference.value = paybillNumber
                    viewModel.phoneNumber.value = errorType.accountNumber ?: ""
                    viewModel.uiState.value = PaymentWatchUiState.ShowOfflineDetails(
                        AccessCodeParser.formatAmount(accessCodeData.T, accessCodeData.V),
                        viewModel.reference.value,
                        viewModel.phoneNumber.value
                    )
                    // Passed to polling: it shows loading and starts the payment again through the
                    // view model.
                    val onOpenCallback = {
                        viewModel.uiState.value = PaymentWatchUiState.LoadingUiState
                        viewModel.startPayment()
                    }
                    viewModel.viewModelScope.launch {
                        PollTransactionJob(viewModel, reference, onOpenCallback)
                    }
                }

                else -> Unit
            }
        }
    }.onFailure { exception ->
        viewModel.handleError(exception)
    }
}
