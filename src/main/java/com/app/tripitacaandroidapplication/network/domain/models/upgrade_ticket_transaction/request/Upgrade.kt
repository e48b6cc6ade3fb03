/*
 * One requested upgrade line: a ticket name and a non-null unit count.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request

data class Upgrade(
    val ticketName: String,
    val units: Int
)
