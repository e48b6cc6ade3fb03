package com.melvadex.models

import com.squareup.moshi.Json

/**
 * What an uploaded image holds; the back end reads the number from image_type_id.
 */
enum class ImageType {
    @Json(name = "0")
    SelfieJpgFile,

    @Json(name = "1")
    IdCardJpgFile,

    @Json(name = "4")
    LivenessJpgFile,

    @Json(name = "5")
    IdCardRearJpgFile,
}
