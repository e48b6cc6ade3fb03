/*
 * Groups the sender, recipient and chat ids with optional text, a file type name and local files
 * for one message.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging.request

import java.io.File

data class SendMessageFileBody(
    val from: String,
    val to: String,
    val chat: String,
    val text: String?,
    val fileType: String?,
    val files: List<File>?
)
