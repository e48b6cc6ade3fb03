package unnamed

import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.hotel.CreateHotelBedTripRequest

// Project code that the hotel booking files call and no file holds, written from their callers
// and wired to the view models' and repositories' existing logic.

/**
 * A hotel room as the booking holds it: its rate (the rate's name, description and RateDto with
 * the rate key the back end books), how many units are picked, and its price (bookHotelRoomsLambda
 * leaves out rooms priced 0 and books `count` units of each; the room card shows the rate).
 */
data class RoomRateState(
    val rate: RoomRate? = null,
    val count: Int = 0,
    val price: Double = 0.0,
)

/**
 * bookHotelRoomsLambda's request block: the hotel booking sent to the back end
 * (`/trip/createHotelBedTrip`), its reply as the domain's TransactionResponse.
 */
@Suppress("UNUSED_PARAMETER")
fun CreateHotelBedTripLambda(
    repository: CreateHotelTripRepository,
    request: CreateHotelBedTripRequest,
    continuation: Any?,
): suspend () -> Any? = { repository.apiService.createHotelBedTrip(request).toTransactionResponse() }

/**
 * bookHotelRoomsLambda's collector: each step of the booking request goes to the hotels view
 * model's request state through HotelsStateUpdater (loading, the booking's reply, or the error).
 */
@Suppress("UNUSED_PARAMETER")
fun HotelTripResultHandler(model: HotelsViewModel, continuation: Any?): suspend (Any?) -> Unit =
    { event -> HotelsStateUpdater(model).update(event as Resource<*>) }
