/*
 * Fetches host withdrawals for one user id: a fetch lambda built from the view model's use-case
 * repository is wrapped with the background dispatcher and collected into a lambda that updates
 * the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class PaymentMethodsLoadCoroutine(val host: PaymentMethodsViewModel, val userId: String) {
    suspend fun run() {
        val context = DispatcherProvider.background
        val fetch = FetchHostWithdrawalsLambda(host.getHostWithdrawalsUseCase.repository, userId, null)
        FlowCollectors.collectWith(NetworkUtils.flowOnContext(context, fetch), WithdrawalsUpdateLambda(host, null))
    }
}
