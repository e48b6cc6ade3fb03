/*
 * Builds a trip-price request for the current event and hands it to the price view model to fetch.
 * The request draws on the event state, the signed-in user and the guest counters. It is typed as
 * an event booking, with no additional guests and no event images.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import kotlinx.coroutines.CoroutineScope

class CalculateEventTripPrices(
    private val calculateTripPricesViewModel: CalculateTripPricesViewModel,
    private val eventState: EventState,
    private val userDetails: UserDetails?,
    private val guestsViewModel: GuestsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val event = eventState.singleEvent
        // Missing user, event or host ids become empty strings, and the request is still sent.
        val userId = userDetails?._id ?: ""
        val roomCount = guestsViewModel.roomCount.value
        val adultCount = guestsViewModel.adultCount.value
        val eventId = event?._id ?: ""
        val sureId = event?.user?._id ?: ""

        // An adult count of 0 is sent as null, while 2 is sent as 2; the room count goes through
        // unchanged.
        calculateTripPricesViewModel.fetchTripPrices(
            CalculateTripPricesBodyInfo(
                eventId = eventId,
                additionalGuests = null,
                noOfRooms = roomCount,
                adults = if (adultCount == 0) null else adultCount,
                hostId = sureId,
                fourteenDaysEventImg = null,
                thirtyDaysEventImg = null,
                userType = "EVENT",
                userId = userId
            )
        )
    }
}
