package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

/**
 * A stay's prices for the picked dates (already MM/dd/yyyy: toLocation is the check-in,
 * fromLocation the check-out) and the adults, for the user: a booking request for the listing and
 * its host, as the view model's cart-based calculatePrices sends it. Written from its callers
 * (TripPriceJob; CalculateTripPricesLambda3 and ListingSearchLambda call it as calculateTripPrices
 * and searchListings). The rooms count and the last argument (always null) have no field in the
 * request.
 */
fun GeometryUtils.requestPrices(
    model: CalculateTripPricesViewModel,
    dto: ListingsResultDto2?,
    userId: String,
    roomCount: Int,
    adultCount: Int,
    toLocation: String,
    fromLocation: String,
    masterInfo: Any?,
) = model.fetchTripPrices(
    CalculateTripPricesBodyInfo(
        checkInDate = toLocation,
        checkOutDate = fromLocation,
        guests = adultCount,
        host = dto?.user?._id,
        hotel = dto?._id,
        type = "BOOKING",
        user = userId,
    )
)

fun GeometryUtils.calculateTripPrices(
    model: CalculateTripPricesViewModel, dto: ListingsResultDto2?, userId: String, roomCount: Int,
    adultCount: Int, checkIn: String, checkOut: String, masterInfo: Any?,
) = requestPrices(model, dto, userId, roomCount, adultCount, checkIn, checkOut, masterInfo)

fun GeometryUtils.searchListings(
    model: CalculateTripPricesViewModel, dto: ListingsResultDto2?, userId: String, roomCount: Int,
    adultCount: Int, checkIn: String, checkOut: String, masterInfo: Any?,
) = requestPrices(model, dto, userId, roomCount, adultCount, checkIn, checkOut, masterInfo)
