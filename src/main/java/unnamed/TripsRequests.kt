package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UserTypeEnum
import kotlinx.coroutines.flow.Flow

/**
 * The user's trips of one duration (upcoming, pending payment, pending approval, past) in one
 * role (GET /trip/trips_by_type/{user_id}), as a request flow whose success is the trips
 * (TripItem), for the trips view model's loads.
 */
fun GetUpcomingTripsUseCase.execute(userId: String, duration: TripDurationBodyEnum, userType: UserTypeEnum): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getUpcomingTrips(userId, duration, userType).map { it.asTripItemDto().toTripItem() }
    }

/** The trips-by-type reply's trip has the fields of a cart trip (TripItemDto), which maps to TripItem. */
private fun TripItemResponseDto.asTripItemDto() = TripItemDto(
    _id, checkInDate, checkOutDate, created, dates, experience, guests, infants, children, host, hotel,
    isFullyPaid, isOnPartialPayment, `package`, price = price, tripHostAmount = tripHostAmount, tickets = tickets,
    status = status, timeStamp = timeStamp, type = type, user = user, serviceFee = serviceFee,
    transactionFee = transactionFee, total = total, amountPaid = amountPaid, balance = balance,
    isReviewed = isReviewed, dayTrip = dayTrip, event = event, adventurePackage = adventurePackage
)
