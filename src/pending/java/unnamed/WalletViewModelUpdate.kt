/*
 * Maps one loading, success or error event onto a copy of the wallet form state and publishes it
 * with compare-and-set, throwing NoWhenBranchMatchedException for any other event.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance

// Applies each wallet balance result to the form state, retrying until the update is accepted.
class WalletViewModelUpdate(
    val viewModel: WalletViewModel,
) {
    suspend operator fun invoke(event: UiEvent) {
        var updated: FormState
        val state = viewModel.walletState
        var snapshot: Any?

        do {
            // If another writer changes the state between this read and compareAndSet, the set
            // fails and the copy is rebuilt from the newer value, so no concurrent update is lost.
            snapshot = state.value
            val current = snapshot as FormState

            updated = when (event) {
                is Resource.Loading -> FormState.copyState(current, true, false, null, null, null, 16)
                is Resource.Success<*> -> FormState.copyState(current, false, true, null, event.data as WalletBalance, null, 16)
                is Resource.Error -> FormState.copyState(current, false, false, event.message, null, null, 16)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(snapshot, updated))
    }
}
