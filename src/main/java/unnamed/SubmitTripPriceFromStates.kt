/*
 * Gathers inputs from two text states, the user details and the guest counts, then passes them
 * with the special offer to CheckoutSummaryScreen.submitTripPriceRequest, text values last.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun submitTripPriceFromStates(
    firstTextState: MutableState<Any?>,
    secondTextState: MutableState<Any?>,
    calculateTripPricesViewModel: CalculateTripPricesViewModel,
    specialOffer: SpecialOffersResultDto,
    userDetails: UserDetails?,
    guestsViewModel: GuestsViewModel
) {
    // Both states must hold non-null Strings or the casts fail; each value is normalized by
    // StringUtils2 before it is sent.
    @Suppress("UNCHECKED_CAST") val firstText = StringUtils2.normalize(firstTextState.value as String)
    @Suppress("UNCHECKED_CAST") val secondText = StringUtils2.normalize(secondTextState.value as String)
    // A missing user or _id sends an empty user id rather than skipping the request.
    val userId = userDetails?._id ?: ""
    @Suppress("UNCHECKED_CAST")
    val roomCount = (guestsViewModel.roomCount.value as Number).toInt()
    @Suppress("UNCHECKED_CAST")
    val adultCount = (guestsViewModel.adultCount.value as Number).toInt()
    CheckoutSummaryScreen.submitTripPriceRequest(calculateTripPricesViewModel, specialOffer, userId, roomCount, adultCount, firstText, secondText)
}
