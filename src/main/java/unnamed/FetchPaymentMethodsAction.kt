/*
 * Builds a flow on the IO dispatcher around the wallet-balance repository and this user id, then
 * passes it a PaymentMethodsCollector wrapping the model through L.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class FetchPaymentMethodsAction(@JvmField val model: PaymentMethodsViewModel, @JvmField val userId: String) {

    suspend operator fun invoke() {
        val useCase = model.getWalletBalanceUseCase
        val flow = buildFlow(DispatcherProvider.io, WalletBalanceFlowBlock(useCase.repository, userId))

        flow.L(PaymentMethodsCollector(model))

    }
}
