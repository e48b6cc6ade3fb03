/*
 * Maps an upgrade-ticket DTO into the domain UpgradeTicket model.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket

import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket.UpgradeTicket
import unnamed.toTransactionPrice

fun UpgradeTicketDto.toDomain():UpgradeTicket{
    // Scalar fields copy across unchanged; nested price and validity period convert only when
    // non-null, otherwise the domain field stays null.
    return UpgradeTicket(
        id = this.id,
        name = this.name,
        price = this.price?.toTransactionPrice(),
        soldTickets = this.soldTickets,
        ticketStatus = this.ticketStatus,
        tickets = this.tickets,
        type = this.type,
        validityPeriod = this.validityPeriod?.toDomain()
    )
}
