/*
 * Builds a trip price calculation request from a host offer and hands it to the view model's
 * fetchTripPrices. Check-in and check-out fill both the single date fields and a two-element dates
 * list. Guests is fixed at 1, currency at KES, airBnbIncluded at false and type at OFFER.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

class SubmitTripPricesCoroutine(
    private val model: CalculateTripPricesViewModel,
    private val response: GetOffersResponse
) {

    fun run() {
        val checkIn = response.checkIn
        val checkOut = response.checkOut
        val dates = listOf(response.checkIn, response.checkOut)

        // A missing host or hotel leaves its id null, while a missing user is sent as an empty
        // string.
        val hostId = response.host?._id
        val hotelId = response.hotel?._id
        // A missing price is sent as 0 rather than stopping the request.
        val amount = response.price?.amount ?: 0

        model.fetchTripPrices(
            CalculateTripPricesBodyInfo(
                airBnbIncluded = false,
                checkInDate = checkIn,
                checkOutDate = checkOut,
                dates = dates,
                guests = 1,
                price = UploadPrice(amount, "KES"),
                host = hostId,
                hotel = hotelId,
                offerId = response._id,
                user = response.user?._id ?: "",
                type = "OFFER"
            )
        )
    }
}
