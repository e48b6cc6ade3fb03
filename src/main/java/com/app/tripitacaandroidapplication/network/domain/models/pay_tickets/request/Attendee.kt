/*
 * Holds one attendee's email, name and phone, all required non-null strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pay_tickets.request

data class Attendee(
    val email: String,
    val name: String,
    val phone: String
)
