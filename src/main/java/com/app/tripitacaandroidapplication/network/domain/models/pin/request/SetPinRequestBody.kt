/*
 * Carries PIN data; each field defaults to null, so any subset works.
 */
package com.app.tripitacaandroidapplication.network.domain.models.pin.request

data class SetPinRequestBody(
    val pin: String? = null,
    val user: String? = null,
    val resetCode: String? = null
)
