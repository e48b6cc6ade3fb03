/*
 * Acts only when the payment state holds a withdrawal success message. It shows the message as a
 * toast, clears it in the payment view model's state, then reloads payment data, payment methods,
 * user payment details and trips for the current user id. With no message, nothing happens.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import kotlinx.coroutines.launch

internal suspend fun refreshPaymentMethods(
    paymentMethodsState: MutableState<PaymentsState>,
    context: Context?,
    paymentMethodsViewModel: PaymentMethodsViewModel,
    tripsViewModel: TripsViewModel,
    userIdState: MutableState<Any?>,
) {
    val successMessage = paymentMethodsState.value.withdrawalSuccess
    if (successMessage != null) {
        // context must be non-null whenever a message is present, or !! throws.
        AppUtils.showToast(context!!, successMessage)
        // Clears the message so the toast is shown only once
        val uiState = paymentMethodsViewModel.paymentMethodsState
        uiState.value = uiState.value.copy(
            withdrawalSuccess = null,
        )
        paymentMethodsViewModel.refreshPaymentData(userIdState.value)
        paymentMethodsViewModel.loadPaymentMethods(
            userIdState.value
        )

        // The id is read before the launch, so the coroutine works with the id held at this
        // moment.
        val userId = userIdState.value
        paymentMethodsViewModel.viewModelScope.launch {
            loadUserPaymentDetails(paymentMethodsViewModel, userId)
        }

        tripsViewModel.loadTripsForUser(
            userIdState.value
        )
    }
}
