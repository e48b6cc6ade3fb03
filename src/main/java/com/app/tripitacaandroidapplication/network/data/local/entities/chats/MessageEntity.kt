/*
 * Holds one chat message; every field is nullable, so readers must handle absent values.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities.chats

data class MessageEntity(
    val _id: String?,
    val chat: String?,
    val created: String?,
    val from: String?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val to: String?
)
