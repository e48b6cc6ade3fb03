/*
 * View model that exposes an account number, a loading flag and an optional error as read-only
 * StateFlows. Each is backed by a private holder from CheckoutNavigator.stateOf, starting as an
 * empty string, false and null.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import kotlinx.coroutines.flow.StateFlow

class TransactionAccessViewModel(val transactionAccessData: AccessCodeData, private val repository: PaymentCallbacks) : ViewModel() {

    private val _accountNumber = CheckoutNavigator.stateOf("")
    val accountNumber: StateFlow<String> = _accountNumber.asStateFlow()

    private val _loading = CheckoutNavigator.stateOf(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = CheckoutNavigator.stateOf<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

}
