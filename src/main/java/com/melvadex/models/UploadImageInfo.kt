package com.melvadex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

/**
 * Data model for providing an image to upload
 * @property image the file with the image itself
 * @property imageTypeId the type of image to upload
 */
@JsonClass(generateAdapter = true)
data class UploadImageInfo(
    @Json(name = "image_type_id") val imageTypeId: ImageType,
    @Json(name = "file_name") val image: File
)
