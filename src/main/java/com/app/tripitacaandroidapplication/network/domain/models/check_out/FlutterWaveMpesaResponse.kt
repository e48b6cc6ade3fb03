/*
 * Models a charge reply in which every field, amount included, is a nullable String, so callers
 * must null-check and parse any numbers themselves.
 */
package com.app.tripitacaandroidapplication.network.domain.models.check_out

data class FlutterWaveMpesaResponse(
    val amount: String?,
    val auth_model: String?,
    val charged_amount: String?,
    val created_at: String?,
    val device_fingerprint: String?,
    val flw_ref: String?,
    val id: String?,
    val status: String?,
    val tx_ref: String?
)
