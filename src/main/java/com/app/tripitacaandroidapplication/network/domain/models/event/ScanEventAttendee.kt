/*
 * Immutable attendee record: only _id is non-null; every other field may be missing, with ticket
 * details nested in TicketData.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class ScanEventAttendee(
    val _id:String,
    val user:String?,
    val anonymous:Boolean?,
    val status:String?,
    val units:Int?,
    val ticketName:String?,
    val createdBy:UserDetails?,
    val timeStamp:Long?,
    val ticketData:TicketData?,
)
