/*
 * Describes one attendee record, linking the user, the event, the ticket and who created it.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Only _id is required; every other field is nullable.
 */
data class EventAttendee(
    val _id:String,
    val user:UserDetails?,
    val anonymous:Boolean?,
    val event:EventResponse?,
    val status:String?,
    val units:Int?,
    val ticketName:String?,
    val createdBy:UserDetails?,
    val timeStamp:Long?,
    val ticketData:TicketData?,
)
