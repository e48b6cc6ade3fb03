/*
 * Pairs a created string with a nullable list of nullable File entries.
 */
package com.app.tripitacaandroidapplication.network.domain.models.chat_files

data class ChatFiles(
    val created: String?,
    val files: List<File?>?
)
