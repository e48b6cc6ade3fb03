/*
 * Loads a wallet's settlement recipients by querying the use case's API service on the IO
 * dispatcher as a deferred result, which a SettlementsCollector bound to this view model then
 * collects.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel

suspend fun WalletViewModel.loadWalletSettlements(walletId: String) {
    val viewModel = this
    val id = walletId
    val useCase = viewModel.settlementRecipientUseCase
    val apiService = useCase.apiService
    val awitableResult = NetworkUtils.collectDeferred(DispatcherProvider.io, SettlementRecipientsLambda(apiService, id, null))
    val collector = SettlementsCollector(viewModel, null)
    FlowCollectors.collectWith(awitableResult, collector)
}
