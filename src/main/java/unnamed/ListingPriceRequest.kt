package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

/**
 * A stay's prices for the picked dates (already MM/dd/yyyy: toLocation is the check-in,
 * fromLocation the check-out), the guests (roomCount, which the guest counter steps as the
 * adults), the children (adultCount) and whether it is paid in part (masterInfo), for the user: a
 * booking request for the listing and its host, as the view model's cart-based calculatePrices
 * sends it (the counts and the flag in StringUtils2.requestTripPrices' order).
 * Written from its callers (TripPriceJob; CalculateTripPricesLambda3, ListingSearchLambda and
 * TripPriceUpdateLambda call it as calculateTripPrices, searchListings and updateTripPrices).
 */
fun GeometryUtils.requestPrices(
    model: CalculateTripPricesViewModel,
    dto: ListingsResultDto2?,
    userId: String,
    roomCount: Int,
    adultCount: Int,
    toLocation: String,
    fromLocation: String,
    masterInfo: Boolean?,
) = model.fetchTripPrices(
    CalculateTripPricesBodyInfo(
        checkInDate = toLocation,
        checkOutDate = fromLocation,
        guests = roomCount,
        children = adultCount,
        host = dto?.user?._id,
        hotel = dto?._id,
        isOnPartialPayment = masterInfo,
        type = "BOOKING",
        user = userId,
    )
)

fun GeometryUtils.calculateTripPrices(
    model: CalculateTripPricesViewModel, dto: ListingsResultDto2?, userId: String, guests: Int,
    children: Int, checkIn: String, checkOut: String, isOnPartialPayment: Boolean?,
) = requestPrices(model, dto, userId, guests, children, checkIn, checkOut, isOnPartialPayment)

fun GeometryUtils.searchListings(
    model: CalculateTripPricesViewModel, dto: ListingsResultDto2?, userId: String, guests: Int,
    children: Int, checkIn: String, checkOut: String, isOnPartialPayment: Boolean?,
) = requestPrices(model, dto, userId, guests, children, checkIn, checkOut, isOnPartialPayment)

fun GeometryUtils.updateTripPrices(
    model: CalculateTripPricesViewModel, dto: ListingsResultDto2?, userId: String, guests: Int,
    children: Int, checkIn: String, checkOut: String, isOnPartialPayment: Boolean?,
) = requestPrices(model, dto, userId, guests, children, checkIn, checkOut, isOnPartialPayment)

/**
 * The same stay request as TripPriceSubmitLambda calls it (`viewModel.getDefaultPrices(listings = …,
 * userId = …, nousRooms = …, noAdults = …, firstName = …, lastName = …, null)`; its two "name"
 * holders carry the picked check-in and check-out dates, already formatForRequest'ed).
 */
fun CalculateTripPricesViewModel.getDefaultPrices(
    listings: ListingsResultDto2?, userId: String, nousRooms: Int, noAdults: Int,
    firstName: String, lastName: String, isOnPartialPayment: Boolean?,
) = GeometryUtils.requestPrices(this, listings, userId, nousRooms, noAdults, firstName, lastName, isOnPartialPayment)
