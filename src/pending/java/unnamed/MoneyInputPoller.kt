package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel

/*
Polls once every 2 seconds while listening for a payment.
Each round launches a check for the entered recipient phone number, if there is one.
*/
class MoneyInputPoller(
    private val sendMoneyViewModel: SendMoneyViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loop checks the flag before each round, so it stops within one delay after listening
     * ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (sendMoneyViewModel.isListeningForPaymentState.value as Boolean) {
            val recipientPhoneState = sendMoneyViewModel.recipientPhoneState
            // A blank phone number skips the check but still waits the full 2 seconds.
            if ((recipientPhoneState.value as CharSequence).length > 0) {
                val value = recipientPhoneState.value as String
                // Each check is launched in the view model's scope, not this one, so a check may
                // outlive this loop; slow checks can overlap.
                CoroutineLauncher.launch(sendMoneyViewModel.viewModelScope, null, null, SendMoneySuspendLambda(sendMoneyViewModel, value, null), 3)
            }
            delay(2000L)
        }
    }
}
