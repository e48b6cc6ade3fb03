/*
 * Carries only an email string, which data-class equality compares.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ForgotPasswordInfo(
    val email : String
)
