/*
 * Holds a chat message with every field non-null, and sender and recipient as plain strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

data class UpdatedChatItem(
    val __v: Int,
    val _id: String,
    val chat: String,
    val created: String,
    val from: String,
    val status: String,
    val text: String,
    val timeStamp: Long,
    val to: String,
    val `when`: String
)
