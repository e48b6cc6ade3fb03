/*
 * Drives an M-Pesa payment screen built on the Paystack SDK. The phone form lives in formState and
 * the screen status in uiState, while smaller flows track phone, reference, loading, attempts,
 * payability and visibility. startPayment and pollStatus launch their jobs through
 * CoroutineLauncher in viewModelScope. Every error path follows one rule: while loading is true,
 * an error becomes ErrorState with the pay button disabled; otherwise it becomes MessageState2. So
 * loading must be set before a payment starts and cleared by resetForm.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.PaystackError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaystackPaymentViewModel(
    val accessCodeData: AccessCodeData,
    val providerKey: String,
    val callbacks: PaymentCallbacks,
    val onSuccess: ViewModelCallbackAdapter2,
    val onError: ViewModelCallbackAdapter2,
    val resources: CoroutineScopeWrapper
) : ViewModel() {

    val uiState = MutableStateFlow<UiState>(IdleState)
    val countdownDispatcher: PaymentDispatcher = DispatcherProvider.defaultDispatcher
    val timer = TimerCallback(this, 1)
    /**
     * The form starts from the access code data with an empty phone number; a null phone-country
     * list becomes an empty list.
     */
    val formState = MutableStateFlow(
        MpesaNumberFormState(
            allowedCurrencies = accessCodeData.T,
            currency = accessCodeData.V,
            availablePhoneCountries = accessCodeData.b0.V ?: emptyList(),
            selectedProviderKey = providerKey,
            phoneNumber = "",
            formattedPhoneNumber = null,
            isProcessing = false
        )
    )

    /**
     * Read-only views of formState, canPay and isVisible for the UI; all writes go through the
     * mutable fields.
     */
    val formStateFlow = formState.asStateFlow()

    val phoneNumber = MutableStateFlow("")
    val reference = MutableStateFlow<String?>("")
    val loading = MutableStateFlow<Boolean>(false )
    val attempts = MutableStateFlow<Int?>(0)
    val canPay = MutableStateFlow<Boolean>(true )
    val canPayFlow= canPay.asStateFlow()
    val isVisible = MutableStateFlow<Boolean>(true)
    val isVisibleFlow= isVisible.asStateFlow()

    val cache = mutableMapOf<String, Any>()

    fun startPayment(reference: String? = null, chargeKey: String) {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            StartPaymentJob(this, chargeKey, reference, null),
            3
        )
    }

    fun pollStatus() {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            ChargeResultCoroutine(this, null),
            3
        )
    }


    fun handleError(t: Throwable) {
        PaystackLogger.logError(t.message.orEmpty(), t)
        val currentState = uiState
        // Only a PaystackError that PaystackErrorChecks does not flag as unexpected shows its own
        // R message. Every other throwable gets the generic string and is also passed to onError.
        if (t is PaystackError && !PaystackErrorChecks.isUnexpected(t)) {
            // update retries its lambda if another writer changes uiState in the meantime, so
            // loading is read again on each try.
            currentState.update {
                if (loading.value) ErrorState(
                    message = t.R,
                    isPayNowButtonEnabled = false
                ) else MessageState2(t.R)
            }
        } else {
            val friendly = resources.getString(R.string.pstk_generic_error_msg)
            currentState.update {
                if (loading.value) ErrorState(
                    message = friendly,
                    isPayNowButtonEnabled = false
                ) else MessageState2(friendly)
            }
            onError.invoke(t)
        }
    }

    fun onMpesaOffline() {
        // Loading is set before startPayment, so any error from this MPESA_OFF charge is shown as
        // ErrorState.
        uiState.value = LoadingState2(resources.getString(R.string.pstk_mpesa_offline_switch_text))
        loading.value = true
        startPayment(chargeKey = "MPESA_OFF")
    }

    fun postError(message: String?) {
        // A null message falls back to the generic M-Pesa error string.
        val safeMessage = message
            ?: resources.getString(R.string.pstk_mpesa_payment_generic_error_message)

        val currentUiState = uiState

        if (loading.value) {
            currentUiState.value = ErrorState(
                message = safeMessage,
                isPayNowButtonEnabled = false
            )
        } else {
            currentUiState.value = MessageState2(message = safeMessage)
        }
    }

    fun resetForm() {
        // Keeps the currency and provider choices, clearing only the typed number and the
        // processing flag. Loading then goes false before uiState returns to IdleState, so later
        // errors show as MessageState2.
        formState.update {
            it.copy(
                phoneNumber = "",
                isProcessing = false
            )
        }
        loading.value = false
        uiState.value = IdleState
    }
}
