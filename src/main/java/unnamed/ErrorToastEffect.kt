/*
 * Shows the view model's pending default-success message as a toast, then sets defaultSuccess to
 * null in its payment methods state so the same message is not shown again.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

suspend fun ErrorToastEffect(context: Context?, uiState: MutableState<PaymentsState>, paymentMethodsViewModel: PaymentMethodsViewModel) {
    val value: String? = uiState.value.defaultSuccess
    if (value != null) {
        AppUtils.showToast(context!!, value)
        paymentMethodsViewModel.paymentMethodsState.value = paymentMethodsViewModel.paymentMethodsState.value.copy(defaultSuccess = null)
    }
}
