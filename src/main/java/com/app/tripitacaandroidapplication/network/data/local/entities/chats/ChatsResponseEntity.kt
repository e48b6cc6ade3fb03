/*
 * Holds one chat record with sender and recipient details, an optional message and an unread
 * count; only _id is non-null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities.chats

import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity

data class ChatsResponseEntity(
    val __v: Int?,
    val _id: String,
    val created: String?,
    val from: UserDetailsEntity? = null,
    val message: MessageEntity? = null,
    val to: UserDetailsEntity?,
    val unread: Int?
)
