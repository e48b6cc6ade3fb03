/*
 * Holds the UI state of one Paystack charge and turns each charge result into a new state or a
 * callback. Results reach handleChargeResult through chargeCallback, either from retryTransaction
 * or from whoever is handed that callback. Success results branch on the status ordinal into
 * states such as error, OTP, PIN, address, auth or redirect. Final outcomes go to onSuccess or
 * onError. Failures become a recoverable error state, or a non-recoverable one that is also
 * reported through onError.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.PaystackError
import com.paystack.android.ui.R
import com.paystack.android.ui.models.Charge
import kotlin.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransactionViewModel(
    val paymentRepository: PaymentCallbacks,
    val accessCodeData: AccessCodeData,
    val stringProvider: CoroutineScope,
    val onSuccess: (Charge) -> Unit,
    val onError: (Throwable) -> Unit,
) : ViewModel() {

    /**
     * The state starts as CartState2 and is replaced only through update calls in this class.
     */
    private val uiState = MutableStateFlow<ChargeUiState>(CartState2)
    private val cache = mutableMapOf<String, Any>()

    /**
     * A single callback instance, so every retry routes its result back into handleChargeResult.
     */
    private val chargeCallback = object : LoadCallback {
        override fun invoke(result: Result<Charge>) = handleChargeResult(result)
    }

    init {
        // The collection is tied to viewModelScope and stops when the ViewModel is cleared.
        uiState
            .onEach { }
            .launchIn(viewModelScope)
    }

    fun retryTransaction() {
        // RetryPending is shown at once; the repository call follows after a 500 ms delay and is
        // cancelled if the ViewModel is cleared first.
        uiState.update { RetryPending }

        viewModelScope.launch {
            delay(500L)
            paymentRepository.retryCurrentTransaction(accessCodeData, chargeCallback)
        }
    }

    /**
     * The success branch and the onFailure block are exclusive, because onFailure runs only when
     * the result failed. Since the branches follow enum ordinals, reordering that enum's entries
     * changes which branch each status takes.
     */
    fun handleChargeResult(result: Result<Charge>) {
        if (result.isSuccess) {
            val charge = result.getOrThrow()
            val message = charge.W

            // branches follow the ordinal of the charge status
            when (charge.R.ordinal) {
                0 -> onSuccess(charge)
                1 -> uiState.update {
                    // A non-null charge.X becomes the message, and otherwise the generic error
                    // string is used. Either way, the state stays recoverable.
                    charge.X?.let { message ->
                        ChargeErrorState(
                            message = message,
                            isRecoverable = true
                        )
                    } ?: ChargeErrorState(
                        message = stringProvider.get(R.string.pstk_generic_error_msg),
                        isRecoverable = true
                    )
                }
                // This starts another round trip, whose result comes back into this method through
                // chargeCallback.
                2 -> retryTransaction()
                3 -> {
                    // charge.W is preferred, and the timed-out string is used only when it is
                    // null. The same text goes to both the error state and onError.
                    val msg = message ?: stringProvider.get(R.string.pstk_transaction_timed_out)
                    uiState.update { ChargeErrorState(message = msg, isRecoverable = false) }
                    onError(PaystackError(msg, null))
                }
                4 -> uiState.update { ChargeOtpState(message) }
                5 -> uiState.update { ChargeOtpState.Pin }
                6 -> uiState.update { ChargeOtpState.Address }
                // A null charge.Y becomes an empty string here.
                7 -> uiState.update { ChargeAuthState(charge.Y ?: "") }
                8 -> uiState.update { ChargeState.Success }
                9 -> {
                    val errorMsg = stringProvider.get(R.string.pstk_generic_error_msg)
                    val url = charge.V

                    // Only a non-null charge.V moves to RedirectAuth. Without it, the flow ends as
                    // a non-recoverable error that is logged and reported to onError.
                    if (url != null) {
                        uiState.update { RedirectAuth(url) }
                    } else {
                        uiState.update {
                            ChargeErrorState(
                                message = errorMsg,
                                isRecoverable = false
                            )
                        }
                        val error = PaystackError(IllegalStateException("No auth url found"))
                        PaystackLogger.logPriority(
                            android.util.Log.ERROR,
                            null,
                            error
                        )
                        onError(error)
                        return
                    }
                }
            }
        }

        result.onFailure { error ->
            PaystackLogger.log(error.message ?: "", error)
            // A PaystackError accepted by CompositeSearchField.isRecoverable gives a recoverable
            // state and skips onError. The return leaves handleChargeResult, since onFailure is
            // inline.
            if (error is PaystackError && CompositeSearchField.isRecoverable(error)) {
                uiState.update { ChargeErrorState(error.R, isRecoverable = true) }
                return
            }
            // Any other failure shows the generic message as non-recoverable and is passed to
            // onError unchanged.
            val errorMsg = stringProvider.get(R.string.pstk_generic_error_msg)
            uiState.update { ChargeErrorState(errorMsg, isRecoverable = false) }
            onError(error)
        }
    }
}
