/*
 * Applies one host-withdrawals result to PaymentMethodsViewModel. On success it adds every
 * transaction amount to the wallet balance and stores the list in the payment methods state.
 * Loading is ignored and errors are only logged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse

class HostWithdrawalsCollector(private val model: PaymentMethodsViewModel) {

    fun applyEvent(v: Resource<*>) {
        if (v is Resource.Success) {
            val list = v.data as List<HostWithdrawalsResponse>?
            if (list != null) {
                for (response in list) {
                    // Amounts are added onto the current balance without resetting it first, so
                    // applying the same success twice counts its transactions twice. A null
                    // transaction or amount adds 0.0.
                    response.transactions?.forEach { txn ->
                        model.walletBalanceState.value = model.walletBalanceState.value + (txn?.amount?.amount ?: 0.0)
                    }
                }
            }
            val state = model.paymentMethodsState
            val current = state.value
            // A result without data stores an empty list.
            state.value = current.copy(hostWithdrawals = list.orEmpty())
            return
        }
        if (v is Resource.Loading) return
        if (v is Resource.Error) {
            AppLogger.log("Error on getting host withdrawals ${v.message}")
        }
    }
}
