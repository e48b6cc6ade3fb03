/*
 * Carries a contact's email, first and last name and phone number, each nullable, in serializable
 * form.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class ContactResponse(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
) : Serializable
