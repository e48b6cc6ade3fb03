/*
 * Links one user to one event with a status, role names and timestamp; only _id is non-null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class EventStaff (
    val _id:String,
    val user:UserDetails?,
    val event:EventResponse?,
    val status:String?,
    val roles:List<String>?,
    val timeStamp:String?
)
