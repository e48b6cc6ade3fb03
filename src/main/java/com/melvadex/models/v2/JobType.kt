package com.melvadex.models.v2

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * The kind of job the back end runs; numbers it sends that are not listed here read as Unknown.
 */
@FallbackEnum(name = "Unknown")
enum class JobType {
    @Json(name = "1")
    BiometricKyc,

    @Json(name = "2")
    SmartSelfieAuthentication,

    @Json(name = "4")
    SmartSelfieEnrollment,

    @Json(name = "6")
    DocumentVerification,

    @Json(name = "11")
    EnhancedDocumentVerification,

    Unknown,
}
