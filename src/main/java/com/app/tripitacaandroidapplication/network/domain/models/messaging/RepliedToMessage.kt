/*
 * Carries a shorter copy of the message being answered, nested in a message's repliedTo field.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key _id onto id.
 */
data class RepliedToMessage(
    @SerializedName("_id")
    val id: String?,
    val files: MutableList<MessageFile>?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val from: UserDetails? = null,
    val to: UserDetails? = null
)
