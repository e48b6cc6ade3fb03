package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.GuestsDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.LocationDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.OrderDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PriceDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel

/**
 * aggregatorId and contract are typed Any? and copied as is, so the domain model gets whatever
 * shape the parser produced.
 */
data class HotelDto(

    val aggregatorId: Any?,

    val contract: Any?,

    val date: String?,

    val description: String?,

    val duration: Int?,

    val guests: GuestsDto?,

    val location: LocationDto?,

    val name: String?,

    val photos: List<String>?,

    val price: PriceDto?,

    val order: OrderDto?

) {
    internal companion object {
        /**
         * Each nested DTO is converted only when present; a null guests, location, price or order
         * stays null rather than becoming an empty object.
         */
        fun HotelDto.toDomain(): Hotel {
            return Hotel(
                aggregatorId = aggregatorId,
                contract = contract,
                date = date,
                description = description,
                duration = duration,
                guests = guests?.toDomain(),
                location = location?.toDomain(),
                name = name,
                photos = photos,
                price = price?.toDomain(),
                order = order?.toDomain()
            )
        }
    }
}
