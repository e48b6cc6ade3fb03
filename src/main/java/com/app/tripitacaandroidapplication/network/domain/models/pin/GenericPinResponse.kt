/*
 * Holds a PIN reply; status, success text and token may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pin

data class GenericPinResponse(
    val status: Int?,
    val success: String?,
    val token: String?
)
