/*
 * Converts a Ticket into an EventTicket; a null price or validity period stays null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket

fun Ticket.toEventTicket(): EventTicket {
    // Arguments are positional; the fifth one is always null, since no Ticket field feeds it.
    return EventTicket(
        name,
        price?.toTransactionPrice(),
        tickets,
        validityPeriod?.toEventValidityPeriod(),
        null,
        ticketStatus,
        this.isSoldOut
    )
}
