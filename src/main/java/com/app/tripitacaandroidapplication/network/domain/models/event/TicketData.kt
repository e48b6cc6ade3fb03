/*
 * Nullable ticket counts and event; no check ties scanned plus unscanned to total.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class TicketData(
    val user:TicketDataUser?,
    val totalTickets:Int?,
    val scannedTickets:Int?,
    val unscannedTickets:Int?,
    val event:EventResponse?,
)
