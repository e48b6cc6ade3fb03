/*
 * Confirms an attendee for an event through the repository's API service, then maps the returned
 * DTO field by field into the ScanEventAttendee domain model.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.TicketDataDto
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendee

class ScanEventAttendeeConfirmLambda(
    private val repository: ConfirmEventAttendeeRepository,
    private val eventId: String,
    private val attendeeId: String,
    private val units: Int,
) {

    suspend operator fun invoke(): ScanEventAttendee {
        // The requested count goes out as the "units" query parameter. The event and attendee ids
        // are passed as separate arguments.
        val dto = repository.apiService.confirmEventAttendee(
            eventId = eventId,
            attendeeId = attendeeId,
            queryParams = mapOf("units" to units),
        )
        // Null ticketData and createdBy stay null. Only non-null values go through their domain
        // conversions.
        return ScanEventAttendee(
            _id = dto._id,
            status = dto.status,
            units = dto.units,
            timeStamp = dto.timeStamp,
            ticketName = dto.ticketName,
            anonymous = dto.anonymous,
            ticketData = dto.ticketData?.let { with(TicketDataDto) { it.toDomain() } },
            createdBy = dto.createdBy?.toUserDetails(),
            user = dto.user,
        )
    }
}
