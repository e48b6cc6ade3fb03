/*
 * Contact-us details (email, phone number and message template), each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.contact_us

data class ContactUs(
    val email: String?,
    val messageTemplate: String?,
    val phoneNumber: String?
)
