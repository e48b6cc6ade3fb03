/*
 * Converts an agent record from the remote data layer into the domain Agent. Most fields pass
 * through unchanged. Only the hotels list and the nested user details are reshaped along the way.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import unnamed.toUserDetails
import com.app.tripitacaandroidapplication.network.domain.models.quote.Agent

data class AgentDto(
    val __v: Int?,
    val _id: String?,
    val business: String?,
    val clientFormCards: Int?,
    val created: String?,
    val hasPin: Boolean?,
    val hotels: List<Any?>?,
    val pin: String?,
    val pinReset: Boolean?,
    val roles: List<String>?,
    val status: String?,
    val timeStamp: Long?,
    val user: UserDetailsDto?
){
    companion object {
        fun toDomain(dto: AgentDto): Agent {
            // The arguments are positional and must follow Agent's constructor order.
            // filterNotNull drops null hotel entries, so [a, null, b] becomes [a, b]. A null
            // hotels list or a null user stays null, and a present user is converted with
            // toUserDetails.
            return Agent(
                dto.__v,
                dto._id,
                dto.business,
                dto.clientFormCards,
                dto.created,
                dto.hasPin,
                dto.hotels?.filterNotNull(),
                dto.pin,
                dto.pinReset,
                dto.roles,
                dto.status,
                dto.timeStamp,
                dto.user?.let { it.toUserDetails() },
            )
        }
    }
}
