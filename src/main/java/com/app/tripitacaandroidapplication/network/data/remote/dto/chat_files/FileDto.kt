/*
 * Describes one chat file whose snake_case JSON keys Gson maps onto these fields, and converts it
 * into the domain File model.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.chat_files

import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.google.gson.annotations.SerializedName

data class FileDto(
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("file_size")
    val fileSize: Double?,
    @SerializedName("mime_type")
    val mimeType: String?
) {
    companion object {
        /**
         * Arguments are positional; name and path share a type, so a reordered constructor would
         * swap them silently.
         */
        internal fun FileDto.toDomain(): File {
            return File(
                fileName, filePath, fileSize, mimeType
            )
        }
    }
}
