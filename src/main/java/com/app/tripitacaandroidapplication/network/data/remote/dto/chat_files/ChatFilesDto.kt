/*
 * Maps a chat file batch, with its created string and FileDto list, onto the domain ChatFiles
 * model.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.chat_files

import com.app.tripitacaandroidapplication.network.data.remote.dto.chat_files.FileDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.ChatFiles

data class ChatFilesDto(
    val created: String?,
    val files: List<FileDto>?
) {
    companion object {
        internal fun ChatFilesDto.toDomain(): ChatFiles {
            return ChatFiles(
                created,
                files?.map{ it.toDomain() }
            )
        }
    }
}
