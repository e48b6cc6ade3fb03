/*
 * Fetches a user's wallet balance on the IO dispatcher and hands each emitted result to a
 * collector bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel

suspend fun loadWallet(
    model: WalletViewModel,
    userId: String
) {
    NetworkUtils.createFlow(
        DispatcherProvider.io,
        WalletBalanceLambda(model.walletBalanceUseCase.repository, userId, null)
    )
        .collect(WalletBalanceCollector(model, null))
}
