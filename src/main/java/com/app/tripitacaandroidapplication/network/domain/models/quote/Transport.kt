/*
 * Holds one transport entry of a quote, with nested guests, itinerary, order and price; every
 * field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Transport(
	val aggregatorId: Any?,
	val date: String?,
	val description: String?,
	val guests: Guests?,
	val itinerary: Itinerary?,
	val order: Order?,
	val price: Price?,
	val type: String?,
	val time: String?
)
