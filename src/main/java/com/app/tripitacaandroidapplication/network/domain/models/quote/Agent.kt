/*
 * Describes an agent record that embeds UserDetails for the linked user. Every property is
 * nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Because hotels is typed List<Any>, its elements have no declared shape and need casts.
 */
data class Agent(
	val __v: Int?,
	val _id: String?,
	val business: String?,
	val clientFormCards: Int?,
	val created: String?,
	val hasPin: Boolean?,
	val hotels: List<Any>?,
	val pin: String?,
	val pinReset: Boolean?,
	val roles: List<String>?,
	val status: String?,
	val timeStamp: Long?,
	val user: UserDetails?
)
