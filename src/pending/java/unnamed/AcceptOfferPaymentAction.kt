/*
 * Suspend block that starts an offer payment, but only when the current decline-offer state holds
 * a payment request. It first writes a copied state into the view model's accept state and then
 * starts the payment with the transaction id and the four shared states.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel

class AcceptOfferPaymentAction(
    private val state: MutableState<DeclineOfferState>,
    private val viewModel: AcceptOfferViewModel,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val context: Context?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = state.value
        if (currentState.paymentRequest != null) {
            val acceptState = viewModel.acceptState
            val previousState = acceptState.value
            // The new accept state is written before startPayment is called, so it is already set
            // when the payment flow begins.
            acceptState.value = DeclineOfferState.copyWith(
                previousState,
                null, null, null, false, null, null, null, null, null, null, 1983
            )

            val offerId = state.value.transaction?.get_id()
            // The context must not be null here, because the !! throws a NullPointerException when
            // no context was supplied.
            DeclineOfferTransactionsList.startPayment(
                java.lang.String.valueOf(offerId),
                firstState, secondState, thirdState, fourthState, context!!, "Android Offer Payment"
            )
        }
    }
}
