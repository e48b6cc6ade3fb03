/*
 * Holds a contact's name, email and phone number, each nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

data class ContactResponseDto(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
