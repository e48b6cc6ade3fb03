/*
 * Holds one transport entry of a quote response, with every field nullable, and maps it to the
 * domain Transport. Plain values are copied as they are, and each nested object is handed to its
 * own converter.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Transport

data class TransportDto(
    val aggregatorId: Any?,
    val date: String?,
    val description: String?,
    val guests: GuestsDto?,
    val itinerary: ItineraryDto?,
    val order: OrderDto?,
    val price: PriceDto?,
    val type: String?,
    val time: String?
) {
    companion object {
        fun TransportDto.toDomain(): Transport {
            return Transport(
                aggregatorId = aggregatorId,
                date = date,
                description = description,
                guests = guests?.let { with(GuestsDto) { it.toDomain() } },
                itinerary = itinerary?.let { with(ItineraryDto) { it.toDomain() } },
                order = order?.let { with(OrderDto) { it.toDomain() } },
                price = price?.let { with(PriceDto) { it.toDomain() } },
                type = type,
                time = time
            )
        }
    }
}
