/*
 * Holds a single non-null flag saying whether a PIN exists.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pin

data class CheckPinResponse(
    val hasPin: Boolean
)
