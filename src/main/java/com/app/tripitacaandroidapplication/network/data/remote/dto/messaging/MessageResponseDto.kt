/*
 * Holds one message with its chat, sender and recipient as plain strings, and unlike
 * ChatResponseJsonDto, every field here is non-null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.messaging

import java.io.Serializable

data class MessageResponseDto(
    val _id: String,
    val chat: String,
    val created: String,
    val from: String,
    val status: String,
    val text: String,
    val timeStamp: Long,
    val to: String
) : Serializable
