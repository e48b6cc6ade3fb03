/*
 * Holds one quoted activity as a data class. Every property is nullable, so absent values arrive
 * as null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Activity(
	val aggregatorId: String?,
	val date: String?,
	val description: String?,
	val duration: Int?,
	val guests: Guests?,
	val location: String?,
	val name: String?,
	val order: Order?,
	val photos: List<String>?,
	val price: Price?
)
