package com.melvadex.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data class representing a suspected user
 * @property reason The reason they were suspected
 * @property userId The user's unique identifier
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SuspectUser(
    @Json(name = "reason") val reason: String,
    @Json(name = "user_id") val userId: String
) : Parcelable
