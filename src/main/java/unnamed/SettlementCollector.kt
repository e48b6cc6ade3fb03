/*
 * Collects the resource states of a withdrawal request and mirrors each one into the
 * payment-methods view model's state. Loading only raises the loading flag. Success clears it,
 * stores a confirmation message and the withdraw response, then reloads both payment data and
 * payment methods. Error clears the flag, stores the message, reloads payment data only and logs
 * the failure.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import kotlinx.coroutines.flow.FlowCollector

class SettlementCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val info: SettlementRequestBodyInfo
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // The user is read once from the request info and reused by every reload below.
        val currentUser = info.user

        when (value) {
            is Resource.Success<*> -> {
                val state = viewModel.paymentMethodsState
                state.value = state.value.copy(
                    isLoading = false,
                    successMsg = "Withdrawal has been initiated",
                    withdrawDetails = value.data as WithdrawResponse
                )
                viewModel.refreshPaymentData(currentUser)
                viewModel.loadPaymentMethods(currentUser)
            }
            is Resource.Loading<*> -> {
                val state = viewModel.paymentMethodsState
                state.value = state.value.copy(isLoading = true)
            }
            is Resource.Error -> {
                val state = viewModel.paymentMethodsState
                // A null error message is stored as the text "null", because toString() is called
                // on it.
                state.value = state.value.copy(
                    isLoading = false,
                    errorMsg = value.message.toString()
                )
                viewModel.refreshPaymentData(currentUser)

                AppLogger.instance.log("Error withdrawing cash ${value.message}")
            }
        }

    }
}
