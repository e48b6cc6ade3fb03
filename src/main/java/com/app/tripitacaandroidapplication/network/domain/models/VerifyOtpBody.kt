/*
 * Carries a numeric code plus identifier and type strings, all three required.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class VerifyOtpBody(
    val code: Int,
    val identifier: String,
    val type: String
)
