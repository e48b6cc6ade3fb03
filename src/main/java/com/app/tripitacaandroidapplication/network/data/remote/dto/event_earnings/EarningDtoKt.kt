/*
 * Maps an earnings DTO to the domain Earning, passing the scalar fields through unchanged.
 */
@file:JvmName("EarningDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings

import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.Earning
import unnamed.toTransactionPrice

fun EarningDto.toDomain():Earning{
    // The total amount is converted only when present, so a null total stays null.
    return Earning(
        commissionPerTicket,soldTickets,ticketType,totalAmount?.toTransactionPrice()
    )
}
