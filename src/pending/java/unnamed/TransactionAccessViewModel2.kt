/*
 * Holds the card-entry screen state for a payment transaction and exposes read-only flows for the
 * form and for an error message. Its init block seeds the form from the access-code data, with
 * empty card fields and test-mode flags. It also starts the error flow at null.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TransactionAccessViewModel2(
    private val transactionAccessData: AccessCodeData,
    private val callback: PaymentCallbacks
) : ViewModel() {

    private val _stateFlow: MutableStateFlow<CardDetailsState>
    val stateLiveData: StateFlow<CardDetailsState>

    private val _errorState: MutableStateFlow<String?>
    val errorLiveData: StateFlow<String?>

    init {

        val isTestEnvironment: Boolean
        val showTestCards: Boolean

        val environment = transactionAccessData.W
        // Both flags follow the environment, so TEST sets each to true and any other value sets
        // both to false.
        if (environment == PaystackEnvironment.TEST) {
            isTestEnvironment = true
            showTestCards = true
        } else {
            isTestEnvironment = false
            showTestCards = false
        }

        val cardData = CardFormData("", "", "")

        val amount = transactionAccessData.T
        val currency = transactionAccessData.V
        _stateFlow = MutableStateFlow(
            CardDetailsState(
                currency,
                amount,
                cardData,
                isTestEnvironment,
                showTestCards,
                null,
                false
            )
        )
        // Outside code sees only these read-only views, and all writes go through the private
        // mutable flows.
        stateLiveData = _stateFlow.asStateFlow()

        _errorState = MutableStateFlow(null)
        errorLiveData = _errorState.asStateFlow()

    }
}
