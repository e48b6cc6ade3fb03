/*
 * Turns each withdraw Resource event into a new withdrawState in the wallet view model. Every
 * branch sets all four fields, so nothing from an earlier event is carried over. For example, an
 * Error after a Success clears the stored response, and a Loading clears an earlier error message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import unnamed.Resource as WithdrawResultEvent

/**
 * Applies withdraw result events to the wallet's withdraw state.
 */
class WithdrawResultUpdater(
    private val viewModel: WalletViewModel
) {
    /**
     * Success stores event.data as the withdraw response, and Error stores event.message as the
     * error text.
     */
    suspend fun observe(event: WithdrawResultEvent<*>) {
        // update may run this lambda again if the state changes at the same time, so the mapping
        // must only read currentState and have no side effects.
        viewModel.withdrawState.update { currentState ->
            when (event) {
                is WithdrawResultEvent.Loading -> currentState.copy(
                    isLoading = true,
                    isSuccess = false,
                    errorMessage = null,
                    withdrawResponse = null
                )

                is WithdrawResultEvent.Success -> currentState.copy(
                    isLoading = false,
                    isSuccess = true,
                    errorMessage = null,
                    withdrawResponse = event.data
                )

                is WithdrawResultEvent.Error -> currentState.copy(
                    isLoading = false,
                    isSuccess = false,
                    errorMessage = event.message,
                    withdrawResponse = null
                )
            }
        }
    }
}
