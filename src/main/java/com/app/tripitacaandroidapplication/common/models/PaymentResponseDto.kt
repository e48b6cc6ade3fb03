/*
 * Carries a payment reply in which id, message and status may each be null.
 */
package com.app.tripitacaandroidapplication.common.models

data class PaymentResponseDto(
    val id: String?,
    val message: String?,
    val status: String?
)
