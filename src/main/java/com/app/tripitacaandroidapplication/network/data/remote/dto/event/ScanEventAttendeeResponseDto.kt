/*
 * Carries the server's reply to an attendee scan and turns it into the domain
 * ScanEventAttendeeResponse, passing nested ticket data to TicketDataDto's own mapper.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.TicketDataDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse

data class ScanEventAttendeeResponseDto(
    val _id: String,
    val user: String?,
    val anonymous: Boolean?,
    val event: String?,
    val status: String?,
    val units: Int?,
    val ticketName: String?,
    val timeStamp: Long?,
    val ticketData: TicketDataDto?
) {
    companion object {
        /**
         * The mapper lives in the companion, so callers must import it through Companion, just as
         * this file imports TicketDataDto's mapper.
         */
        internal fun ScanEventAttendeeResponseDto.toDomain(): ScanEventAttendeeResponse {
            // Arguments are positional, so their order must match the domain constructor; a null
            // ticketData stays null.
            return ScanEventAttendeeResponse(
                _id, user, anonymous, event, status, units, ticketName, timeStamp, ticketData?.toDomain()
            )
        }
    }
}
