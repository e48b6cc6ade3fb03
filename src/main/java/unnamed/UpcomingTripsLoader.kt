/*
 * Fetches upcoming trips from the repository's API service using the stored filter, duration and
 * user type, and turns each returned DTO into a TripItemResponse. The loader keeps no state
 * between calls, so each load issues a new request.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItemResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UserTypeEnum

class UpcomingTripsLoader(
    val repository: GetUpcomingTripsRepository,
    val filter: String,
    val duration: TripDurationBodyEnum,
    val userType: UserTypeEnum
) {
    suspend fun load(): List<TripItemResponse> {
        // This suspends on the remote call, and any exception it throws reaches the caller of load
        // unchanged because nothing here catches it.
        val dtos = repository.apiService.getUpcomingTrips(filter, duration, userType)
        // The result keeps the order and count of the returned list. Nested objects are converted
        // only when present, so a null host, hotel, price, user, tickets or fee field stays null.
        // Arguments are positional, so reordering them or the constructor's parameters can
        // silently swap fields of the same type.
        return dtos.map { dto ->
            TripItemResponse(
                dto._id,
                dto.checkInDate,
                dto.checkOutDate,
                dto.created,
                dto.dates,
                dto.experience,
                dto.guests,
                dto.infants,
                dto.children,
                dto.host?.toUserDetails(),
                dto.hotel?.toOfferHotel(),
                dto.isFullyPaid,
                dto.isOnPartialPayment,
                dto.`package`,
                dto.price?.toTransactionPrice(),
                dto.tripHostAmount,
                dto.status,
                dto.timeStamp,
                dto.type,
                dto.user?.toUserDetails(),
                dto.tickets?.map { it.toDomain() },
                dto.serviceFee?.toTransactionPrice(),
                dto.transactionFee?.toTransactionPrice(),
                dto.total?.toTransactionPrice(),
                dto.amountPaid?.toTransactionPrice(),
                dto.balance?.toTransactionPrice(),
                dto.isReviewed,
                dto.dayTrip,
                dto.event,
                dto.adventurePackage
            )
        }
    }
}
