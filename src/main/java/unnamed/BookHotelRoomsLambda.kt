/*
 * Turns the selected rooms and the user's details into a hotel trip booking request, runs it on
 * the IO dispatcher and passes each emitted result to a handler bound to the hotels view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.hotel.CreateHotelBedTripRequest
import com.app.tripitacaandroidapplication.network.domain.models.hotel.Holder
import com.app.tripitacaandroidapplication.network.domain.models.hotel.RateKey

suspend fun bookHotelRoomsLambda(
    selection: HotelSelectionState,
    details: UserDetails,
    model: HotelsViewModel,
) {
    val list = ArrayList<RateKey>()
    // Rooms priced at zero or less add no rate keys, and a room with count 2 adds its key twice.
    val rooms = selection.selectedRooms.filter { it.price > 0.0 }
    // one rate key per booked unit of each room
    for (room in rooms) {
        for (i in 0 until room.count) {
            // A room without a rate still adds an entry, holding an empty key.
            val rateKey = room.rate?.rateDto?.rateKey ?: ""
            list.add(RateKey(rateKey))
        }
    }
    val firstName = details.firstName ?: ""
    val holder = Holder(firstName, firstName)
    val request = CreateHotelBedTripRequest(
        selection.roomRequests,
        firstName,
        list,
        details._id,
        0,
        holder,
        "Booking hotel reservation",
    )
    val flow = NetworkUtils.collectDeferred(
        DispatcherProvider.io,
        CreateHotelBedTripLambda(model.createHotelTripUseCase.repository, request, null),
    )
    FlowCollectors.collectWith(flow, HotelTripResultHandler(model, null))
}
