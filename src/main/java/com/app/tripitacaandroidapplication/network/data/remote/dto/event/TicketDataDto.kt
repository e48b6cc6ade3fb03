/*
 * Converts a ticket-data payload into the domain TicketData, sending the optional user to
 * TicketDataUserDto's mapper and the event to toEventResponse.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.TicketDataUserDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.event.TicketData
import unnamed.toEventResponse

data class TicketDataDto(
    val user: TicketDataUserDto?,
    val totalTickets: Int?,
    val scannedTickets: Int?,
    val unscannedTickets: Int?,
    val event: EventResponseDto
) {
    companion object {
        internal fun TicketDataDto.toDomain(): TicketData {
            // Counts are copied unchanged without any check between them; only user gets a null
            // guard, because event is declared non-null.
            return TicketData(user?.toDomain(), totalTickets, scannedTickets, unscannedTickets, event.toEventResponse())
        }
    }
}
