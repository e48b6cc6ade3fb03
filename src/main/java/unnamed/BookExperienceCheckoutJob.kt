/*
 * When the booking view model holds a transaction response, this marks processing as started,
 * clears the booking selection and copies that response into the offer model's accept state. It
 * then launches payment using the transaction id from checkoutState together with the amount and
 * contact states. If the booking has no response, nothing changes.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Copies the booking's transaction into the offer state and starts the payment flow.
 */
fun runBookExperienceCheckoutJob(
    model: BookExperienceViewModel,
    processingState: MutableState<Boolean>,
    offerModel: AcceptOfferViewModel,
    amountState: MutableState<String>,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    context: Context,
    checkoutState: MutableState<DeclineOfferState>
) {
    if (model.bookingState.value.transactionResponse != null) {
        processingState.value = true
        model.clearSelection()
        
        // The accept state is replaced by a copy rather than mutated, so observers of the
        // MutableState see a new value while all other fields are kept.
        val currentState = offerModel.getAcceptState().value
        offerModel.getAcceptState().value = currentState.copy(
            transactionResponse = model.bookingState.value.transactionResponse
        )
        
        // The id is read from checkoutState, not from the booking response copied just above.
        val transactionResponse: TransactionResponse? = checkoutState.value.transactionResponse
        // Without a transaction id no payment is launched, and processing stops.
        val transactionId = transactionResponse?.get_id()
            ?: return run { processingState.value = false }

        // The payment description passed here is a fixed literal, the same on every call.
        CheckoutNavigator.launchPayment(
            transactionId,
            amountState,
            nameState,
            emailState,
            phoneState,
            context,
            "Android For Tonight Only Payment"
        )
    }
}
