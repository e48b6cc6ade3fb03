/*
 * Loads one trip's host bookings as a suspending call. It fetches the raw list through the
 * repository's API service and turns each entry into a HostBookingsTripItem, keeping the response
 * order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem

class HostBookingsLoader(
    val repository: GetHostBookingsTripsRepository,
    val tripId: String
) : suspend () -> List<HostBookingsTripItem> {

    override suspend fun invoke(): List<HostBookingsTripItem> {
        val response = repository.apiService.getHostBookings(tripId)
        // Arguments are passed by position, so their order must follow the HostBookingsTripItem
        // constructor. Nested objects such as host, hotel, experience and the prices are converted
        // only when present, and a missing one stays null.
        return response.map { dto ->
            HostBookingsTripItem(
                dto.__v,
                dto._id,
                dto.checkInDate,
                dto.checkOutDate,
                dto.children,
                dto.created,
                dto.dates,
                dto.guests,
                dto.host?.toUserDetails(),
                dto.hotel?.toOfferHotel(),
                dto.experience?.toCartExperiencesResponse(),
                dto.infants,
                dto.isFullyPaid,
                dto.isOnPartialPayment,
                dto.`package`,
                dto.price?.toTransactionPrice(),
                dto.specialOffer,
                dto.specialOfferId,
                dto.status,
                dto.timeStamp,
                dto.type,
                dto.user?.toUserDetails(),
                dto.serviceFee?.toTransactionPrice(),
                dto.transactionFee?.toTransactionPrice(),
                dto.total?.toTransactionPrice(),
                dto.isReviewed,
                dto.tripHostAmount?.toTransactionPrice(),
                dto.dayTrip?.toCartDayTripResponse(),
                dto.event?.toEventsCartResponse(),
                dto.adventurePackage?.toCartPackageResponse()
            )
        }
    }
}
