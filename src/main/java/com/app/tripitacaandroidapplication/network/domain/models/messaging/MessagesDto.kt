/*
 * Holds one chat message with its sender and recipient, text, attached files and the message it
 * answers.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Only _id is non-null; repliedTo, unlike files and the user fields, has no default, so callers
 * must pass it.
 */
data class MessagesDto(
    val _id: String,
    val chat: String?,
    val created: String?,
    val from: UserDetails? = null,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val to: UserDetails? = null,
    val `when`: String?,
    val files: MutableList<MessageFile>? = null,
    val fileType: String? = null,
    val repliedTo: RepliedToMessage?
)
