/*
 * Request body naming the sender and the recipient of a new chat.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class MessageCreateChatBody(
    val from: String,
    val to: String,
)
