/*
 * Gathers a trip's dates, guest id and room and adult counts from held state and view models, then
 * passes them with the offer to CheckoutSummaryScreen.submitTripPriceRequest. Both query states
 * must hold strings, because they are cast before AppKit.normalize.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class CalculateTripPricesSuspendLambda(
    private val firstQueryState: MutableState<Any?>,
    private val secondQueryState: MutableState<Any?>,
    private val calculateViewModel: CalculateTripPricesViewModel,
    private val offer: SpecialOffersResultDto,
    private val userDetails: UserDetails?,
    private val guestsViewModel: GuestsViewModel,
) {
    fun calculate() {
        val startDate = AppKit.normalize(firstQueryState.value as String)
        val endDate = AppKit.normalize(secondQueryState.value as String)
        // A null user or null id gives an empty guest id, and the request is still sent.
        val guestId = userDetails?.get_id() ?: ""
        val rooms = guestsViewModel.roomCount.value
        val guests = guestsViewModel.adultCount.value
        CheckoutSummaryScreen.submitTripPriceRequest(calculateViewModel, offer, guestId, rooms, guests, startDate, endDate)
    }
}
