package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The offer details' Accept (the click OfferDetailsContent builds under this name); its body is
 * the first commit's PaymentFlowLambda kind 12, whose constructor takes the same arguments. Both
 * MutableState arguments are dropped and not stored, as kind 12 drops them.
 */
class AcceptOfferAction(
    private val model: CalculateTripPricesViewModel,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    private val response: GetOffersResponse?,
    private val acceptOfferViewModel: AcceptOfferViewModel,
    private val scope: CoroutineScope,
    private val sheetState: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A zero price does nothing: no cart item and no sheet action.
        if (model.priceValue.value != 0.0) {
            // Double text such as 1500.0, later turned back to Int, so 1500.75 becomes 1500.
            val priceText = model.priceValue.value.toString()
            // toString on a null field gives the text "null", not an empty string.
            val checkIn = response?.checkIn.toString()
            val checkOut = response?.checkOut.toString()
            val hotelId = response?.hotel?._id.toString()
            val userId = response?.user?._id.toString()
            val hostId = response?.host?._id.toString()
            val offerId = response?._id.toString()

            val userDetails = AddToCartBodyInfo(
                checkInDate = checkIn, checkOutDate = checkOut,
                dates = emptyList(), isOnPartialPayment = false,
                hotel = hotelId, offerId = offerId,
                host = hostId, price = UploadPrice(
                    if (priceText.isNotEmpty()) priceText.toDouble().toInt() else 0,
                    "KES"
                ),
                type = "OFFER", user = userId
            )
            // Accepting the offer and the sheet action are started separately; neither waits on
            // the other.
            acceptOfferViewModel.viewModelScope.launch(
                block = AcceptOfferAction(acceptOfferViewModel, userDetails, null)
            )
            scope.launch { AwaitActionLambda(sheetState) }
        }
    }
}

/**
 * The accept's send that the click launches in the view model's scope (the first commit's
 * three-argument form, its last the continuation): acceptOfferCoroutine2 over the body.
 */
fun AcceptOfferAction(
    viewModel: AcceptOfferViewModel,
    bodyInfo: AddToCartBodyInfo,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { acceptOfferCoroutine2(viewModel, bodyInfo) }
