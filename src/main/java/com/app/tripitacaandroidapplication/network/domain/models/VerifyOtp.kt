/*
 * Pairs required user details with tokens that may be absent and default to null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class VerifyOtp(
    val user: VerifyOtpUserDetails,
    val tokens: Tokens? = null
)
