/*
 * Maps a ticket DTO onto the domain Ticket, copying its five fields one for one; Java callers
 * reach it through CartItemsTripDtoKt.
 */
@file:JvmName("CartItemsTripDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.Ticket

fun TicketsDto.toDomain() = Ticket(
    ticketName = ticketName,
    units = units,
    soldTickets = soldTickets,
    ticketQrCodeURL = ticketQrCodeURL,
    attendees = attendees
)
