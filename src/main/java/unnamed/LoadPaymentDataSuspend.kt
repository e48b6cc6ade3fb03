/*
 * Starts payment and trip loading for the user in userId: it refreshes payment data, loads payment
 * methods, launches a PaymentMethodsLoader in the payment view model's scope, and then loads
 * trips.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel

import androidx.compose.runtime.MutableState

suspend fun loadPaymentData(
    paymentMethodsViewModel: PaymentMethodsViewModel,
    tripsViewModel: TripsViewModel,
    userId: MutableState<String>
) {
    paymentMethodsViewModel.refreshPaymentData(userId.value)
    paymentMethodsViewModel.loadPaymentMethods(userId.value)

    // userId.value is read again at each call, and the loader gets this captured value.
    val currentUserId: String = userId.value
    // started in the view model's own scope
    CoroutineLauncher.launch(
        paymentMethodsViewModel.viewModelScope, null, null,
        PaymentMethodsLoader(paymentMethodsViewModel, currentUserId, null), 3
    )
    tripsViewModel.loadTripsForUser(userId.value)
}
