/*
 * Builds an add-to-cart request for a special offer from form text fields and sends it through
 * PayNowViewModel when invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

class SpecialOfferCartAction(val checkInDate: String, val checkOutDate: String, val adultsValue: String, val childrenValue: String, val infantsValue: String, val offer: SpecialOffersResultDto?, val amountValue: Double, val payNowViewModel: PayNowViewModel, val amountMaskState: MutableState<String>) {
    operator fun invoke() {
        val nightList = listOf(checkInDate, checkOutDate)
        // Empty counts become 0; other non-numeric text, such as "2a", makes toInt throw
        // NumberFormatException.
        val adultsCount = if(adultsValue.length > 0) adultsValue.toInt() else 0
        val childrenCount = if(childrenValue.length > 0) childrenValue.toInt() else 0
        val infantsCount = if(infantsValue.length > 0) infantsValue.toInt() else 0
        val listingId = offer?.hotel?._id
        val userId = offer?.user?._id
        // toInt truncates the amount, so 1499.99 becomes 1499. The currency defaults to KES when
        // the offer, its price or its currency is null.
        val uploadPrice = UploadPrice(amountValue.toInt(), offer?.price?.currency ?: "KES")
        // The night list holds only the check-in and check-out dates, and the request is tagged
        // SPECIAL_OFFER with the masked amount text.
        val addToCartBodyInfo = AddToCartBodyInfo(checkInDate, checkOutDate, null, nightList, adultsCount, listingId, null, null, null, null, null, userId, false, uploadPrice, "SPECIAL_OFFER", amountMaskState.value, null, infantsCount, childrenCount)
        payNowViewModel.addToCart(addToCartBodyInfo)
    }
}
