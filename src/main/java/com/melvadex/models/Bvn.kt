/*
 * Holds the request and response bodies for the three BVN one-time-code calls: list the contact
 * modes, send a code by one mode, and submit the typed code. Each request fills in the country, id
 * type, partner id, timestamp and signature by default. The signature default is computed from the
 * timestamp parameter, so a caller that passes its own timestamp still gets a matching signature.
 * The sessionId returned by the first call must be copied into the other two requests.
 */
package com.melvadex.models

import com.melvadex.SmileID
import com.melvadex.networking.calculateSignature
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks which ways (SMS, email) the BVN holder can receive a one-time code.
 */
data class BvnTotpRequest(
    @Json(name = "id_number") val idNumber: String,
    @Json(name = "country") val country: String = "NG",
    @Json(name = "id_type") val idType: String = "BVN_MFA",
    @Json(name = "partner_id") val partnerId: String = SmileID.config.partnerId,
    @Json(name = "timestamp") val timestamp: String = System.currentTimeMillis().toString(),
    @Json(name = "signature") val signature: String = calculateSignature(timestamp),
)

/**
 * success false means the message holds the back end's reason. Each entry in modes is a string
 * map, and sessionId links the mode and submit requests.
 */
data class BvnTotpResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "modes") val modes: List<Map<String, String>>,
    @Json(name = "session_id") val sessionId: String,
)

/**
 * Asks for a code to be sent by the chosen way (mode is "sms" or "email").
 */
data class BvnTotpModeRequest(
    @Json(name = "id_number") val idNumber: String,
    @Json(name = "mode") val mode: String,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "country") val country: String = "NG",
    @Json(name = "id_type") val idType: String = "BVN_MFA",
    @Json(name = "partner_id") val partnerId: String = SmileID.config.partnerId,
    @Json(name = "timestamp") val timestamp: String = System.currentTimeMillis().toString(),
    @Json(name = "signature") val signature: String = calculateSignature(timestamp),
)

/**
 * On success false, BvnConsentViewModel throws with message and stays on the current step.
 */
data class BvnTotpModeResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "message") val message: String,
)

/**
 * Sends the code the user typed (its adapter is SubmitBvnTotpRequestJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class SubmitBvnTotpRequest(
    @Json(name = "country") val country: String = "NG",
    @Json(name = "id_number") val idNumber: String,
    @Json(name = "id_type") val idType: String = "BVN_MFA",
    @Json(name = "otp") val otp: String,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "partner_id") val partnerId: String = SmileID.config.partnerId,
    @Json(name = "timestamp") val timestamp: String = System.currentTimeMillis().toString(),
    @Json(name = "signature") val signature: String = calculateSignature(timestamp),
)
