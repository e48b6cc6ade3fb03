package com.app.tripitacaandroidapplication.network.data.remote.dto.contact_us

/**
 * The support contact the app shows on its contact-us screen.
 */
data class ContactUsDto(
    val email: String?,
    val messageTemplate: String?,
    val phoneNumber: String?
)
