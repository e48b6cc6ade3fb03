/*
 * Carries the email, phone number and first name for creating event staff.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class CreateEventStaffBody(
    val email: String,
    val phoneNumber: String,
    val firstName: String,
)
