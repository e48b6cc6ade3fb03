/*
 * Describes an attached file. The annotations bind snake_case JSON keys such as file_path to these
 * camelCase properties during deserialization.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import unnamed.SerializedName

data class MessageFile(
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("mime_type")
    val mimeType: String?,
    @SerializedName("file_size")
    val fileSize: Double?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("file_name")
    val fileName: String?
)
