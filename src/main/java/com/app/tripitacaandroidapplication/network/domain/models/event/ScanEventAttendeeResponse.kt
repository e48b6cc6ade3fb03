/*
 * Attendee record like ScanEventAttendee, but carrying an event string and no createdBy; only _id
 * is non-null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class ScanEventAttendeeResponse(
    val _id:String,
    val user:String?,
    val anonymous:Boolean?,
    val event:String?,
    val status:String?,
    val units:Int?,
    val ticketName:String?,
    val timeStamp:Long?,
    val ticketData:TicketData?
)
