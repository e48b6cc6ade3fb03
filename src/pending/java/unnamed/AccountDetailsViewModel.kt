/*
 * View model that exposes an address form state and an optional error message as read-only
 * StateFlows. Each one is backed by a private mutable holder from CheckoutNavigator.stateOf.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import kotlinx.coroutines.flow.StateFlow

class AccountDetailsViewModel(val transactionAccessData: AccessCodeData, private val repository: PaymentCallbacks) : ViewModel() {

    /**
     * The form starts with three empty strings, a null field, an empty list and both flags false.
     */
    private val _form = CheckoutNavigator.stateOf(
        AddressFormState(
            "",
            "",
            "",
            null,
            emptyList(),
            false,
            false
        )
    )
    val form: StateFlow<AddressFormState> = _form.asStateFlow()

    private val _error = CheckoutNavigator.stateOf<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

}
