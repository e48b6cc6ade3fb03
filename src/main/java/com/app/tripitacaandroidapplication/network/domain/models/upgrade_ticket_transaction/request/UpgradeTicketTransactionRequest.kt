/*
 * Lists upgrades for one attendee; method alone is mutable, defaulting to null, so it can be set
 * later.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request

data class UpgradeTicketTransactionRequest(
    val eventAttendeeId: String?,
    val upgrade: List<Upgrade>?,
    var method: String? =null
)
