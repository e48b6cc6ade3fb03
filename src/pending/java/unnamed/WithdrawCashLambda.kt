/*
 * Folds a Resource event into the view model's send-money state with a compare-and-set retry loop.
 * Loading sets both loader flags. Error logs the message and stores it. Success stores a fixed
 * success message. A Success whose WithdrawResponse carries a non-null transaction also gives that
 * transaction to the view model and starts payment listening and the order-payment subscription.
 * Each attempt reads the current state, builds a copy and returns once the swap succeeds.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse

class WithdrawCashLambda(
    val viewModel: SendMoneyViewModel,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        val state = viewModel.sendMoneyState
        var subscribed = false
        while (true) {
            val current = state.value
            // Side effects in the success branch run only once, even if the compare-and-set loop retries.
            val withdrawState = when (event) {
                is Resource.Loading -> current.copy(
                    isLoading = true, showLoader = true
                )

                is Resource.Error -> {
                    LogTree.root.error(TextHelpers.concat("Error withdrawing cash ", event.message))
                    current.copy(
                        isLoading = false, errorMessage = event.message
                    )
                }

                is Resource.Success -> {
                    (event.data as WithdrawResponse?)?.transaction?.takeIf { !subscribed }?.let { txn ->
                        subscribed = true
                        viewModel.recipientPhone.value = txn
                        viewModel.listenForPaymentSuccess()
                        viewModel.subscribeToOrderPayments(
                            txn,
                            viewModel.isSending,
                            viewModel.showAmount,
                            viewModel.showPin,
                            viewModel.showConfirm
                        )
                    }
                    current.copy(
                        isLoading = false,
                        successMessage = "Withdrawal has been Successfully initiated"
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // The swap succeeds only if no other writer replaced the state since it was read at
            // the top of the loop. Otherwise the loop rereads it and rebuilds the copy from fresh
            // values.
            if (state.compareAndSet(current, withdrawState)) return
        }
    }
}
