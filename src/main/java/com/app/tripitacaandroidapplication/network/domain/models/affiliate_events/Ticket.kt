/*
 * Nullable ticket fields; the nested Price and ValidityPeriod have their own converters.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class Ticket(
    val name: String?,
    val price: Price?,
    val ticketStatus: String?,
    val tickets: Int?,
    val validityPeriod: ValidityPeriod?,
    val isSoldOut: Boolean?
)
