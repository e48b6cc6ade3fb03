/*
 * Holds upgrade-ticket fields as received from the remote layer; every field is nullable, so
 * absent values reach the mapper as null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class UpgradeTicketDto(
    val id: Long?,
    val name: String?,
    val price: TransactionPriceDto?,
    val soldTickets: Int?,
    val ticketStatus: String?,
    val tickets: Int?,
    val type: String?,
    val validityPeriod: ValidityPeriodDto?
)
