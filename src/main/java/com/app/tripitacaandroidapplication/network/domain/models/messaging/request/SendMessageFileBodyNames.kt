package com.app.tripitacaandroidapplication.network.domain.models.messaging.request

import java.io.File

/**
 * The file message's body under the names the chat view model gives its fields: the group is the
 * other participant (to), the chat's unique id the chat, the message its text.
 */
fun SendMessageFileBody(
    from: String,
    groupId: String,
    chatUniqueId: String,
    message: String?,
    fileType: String?,
    file: Iterable<File>?
): SendMessageFileBody =
    SendMessageFileBody(from = from, to = groupId, chat = chatUniqueId, text = message, fileType = fileType, files = file?.toList())
