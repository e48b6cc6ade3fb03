/*
 * Describes one chat file by name, path, size and mime type, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.chat_files

data class File(
    val fileName: String?,
    val filePath: String?,
    val fileSize: Double?,
    val mimeType: String?
)
