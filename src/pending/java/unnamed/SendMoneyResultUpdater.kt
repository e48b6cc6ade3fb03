/*
 * Maps a Resource event onto the view model's sendMoneyState. A loading event turns on both
 * loading flags, an error turns them off and stores its message, and a success clears isLoading
 * and sets a fixed success message. When the success data carries a transaction, that transaction
 * is stored in recipientPhone and handed to the view model's payment-success and order-payment
 * subscription functions.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import kotlinx.coroutines.flow.update

class SendMoneyResultUpdater(val sendMoneyViewModel: SendMoneyViewModel) {

    /**
     * Every event goes through an atomic update on sendMoneyState, so the lambda can run more than
     * once under contention. The success branch's side effects run only once.
     */
    fun update(event: Resource<*>) {
        // The guard is local to one update call, so it stops repeats across retries of the lambda
        // within that call, not across separate Success events.
        var subscribed = false
        // A Success whose data is null or has no transaction still updates the state but
        // subscribes to nothing.
        sendMoneyViewModel.sendMoneyState.update { state ->
            when (event) {
                is Resource.Loading -> state.copy(
                    isLoading = true,
                    buttonLoading = true,
                )

                is Resource.Error -> state.copy(
                    isLoading = false,
                    buttonLoading = false,
                    errorMsg = event.message,
                )

                is Resource.Success -> {

                    (event.data as WithdrawResponse?)?.transaction?.takeIf { !subscribed }?.let { transaction ->
                        subscribed = true
                        val shideSendMoneyViewModel = sendMoneyViewModel

                        shideSendMoneyViewModel.recipientPhone.value = transaction
                        SendMoneyViewModel.listenForPaymentSuccess(shideSendMoneyViewModel)
                        SendMoneyViewModel.subscribeToOrderPayments(
                            shideSendMoneyViewModel,
                            transaction,
                            shideSendMoneyViewModel.isSending,
                            shideSendMoneyViewModel.showAmount,
                            shideSendMoneyViewModel.showPin,
                            shideSendMoneyViewModel.showConfirm
                        )
                    }

                    // Loading is cleared, but buttonLoading is left as it was, while Resource.Loading
                    // sets both.
                    state.copy(
                        isLoading = false,
                        successMsg = "Buy Airtime initiated",
                    )

                }
            }
        }
    }
}
