/*
 * Holds phone-number authentication state for a card payment: the access data and result callback
 * given at construction, plus mutable flows for the auth state and an optional error message, each
 * exposed read-only.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.ui.paymentchannels.card.auth.phone.PhoneNumberAuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneAuthViewModel(
    val transactionAccessData: AccessCodeData,
    val onResult: PaymentCallbacks?
) : ViewModel() {

    val _phoneState = MutableStateFlow(PhoneNumberAuthState("", false))
    val phoneStateView = _phoneState.asStateFlow()

    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageView = _errorMessage.asStateFlow()

}
