/*
 * Holds the fields of a FlutterWave M-Pesa charge response. Every field, amounts included, is a
 * nullable String, so callers must parse numbers themselves.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.check_out

data class FlutterWaveMpesaResponseDto (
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
