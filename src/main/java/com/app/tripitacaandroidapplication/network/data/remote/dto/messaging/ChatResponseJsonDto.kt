/*
 * Holds one chat entry: its id, sender and recipient details, a nested message and an unread
 * count, with every field but _id nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.messaging

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import java.io.Serializable

data class ChatResponseJsonDto(
    val _id: String,
    val created: String?,
    val from: UserDetailsDto?,
    val message: MessageResponseDto?,
    val to: UserDetailsDto?,
    val unread: Int?,
    val timeStamp: Long?
) : Serializable
