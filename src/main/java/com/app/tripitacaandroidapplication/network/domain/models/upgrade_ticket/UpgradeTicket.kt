/*
 * Describes one upgrade ticket offer with all fields nullable, so absent values stay null; the
 * price reuses the checkout TransactionPrice type.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class UpgradeTicket(
    val id: Long?,
    val name: String?,
    val price: TransactionPrice?,
    val soldTickets: Int?,
    val ticketStatus: String?,
    val tickets: Int?,
    val type: String?,
    val validityPeriod: ValidityPeriod?
)
