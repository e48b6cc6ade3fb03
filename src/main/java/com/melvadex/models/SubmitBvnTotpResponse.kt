/*
 * Holds a response with a message, success flag, timestamp and signature; @JsonClass makes Moshi
 * use the generated adapter for its JSON.
 */
package com.melvadex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitBvnTotpResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "timestamp")
    val timestamp: String
)
