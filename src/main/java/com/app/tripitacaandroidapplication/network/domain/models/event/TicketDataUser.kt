/*
 * Contact details for a ticket holder; every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class TicketDataUser(
    val firstName:String?,
    val lastName:String?,
    val email:String?,
    val phoneNumber:String?

)
