/*
 * Holds an attendee's name and email, both required, with an optional phone that may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.tickets

data class Attendee(
    val email: String,
    val name: String,
    val phone: String?
)
