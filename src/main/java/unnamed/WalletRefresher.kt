/*
 * Starts a wallet balance request for the signed-in user and records that user's id in the view
 * model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import unnamed.WalletBalanceRequest as WalletRequest

internal class WalletRefresher(
    private val userDetails: UserDetails?,
    private val walletViewModel: WalletViewModel,
) {
    suspend fun refresh() {
        // With no user details or a null id, refresh returns before any request or state change.
        val phone = userDetails?.get_id() ?: return
        // The request is launched in the view model's own scope.
        CoroutineLauncher.launch(
            walletViewModel.viewModelScope,
            null,
            null,
            WalletRequest(walletViewModel, phone, null),
            3
        )
        // This update follows launch returning.
        walletViewModel.idState.updateState(null, phone)
    }
}
