package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity

data class ActivityDto(
    val aggregatorId: String?,
    val date: String?,
    val description: String?,
    val duration: Int?,
    val guests: GuestsDto?,
    val location: String?,
    val name: String?,
    val order: OrderDto?,
    val photos: List<String>?,
    val price: PriceDto?
){
    companion object {
        /**
         * A nested record that is null stays null rather than being converted. The arguments are
         * positional, so their order must match Activity's constructor parameters.
         */
        fun toDomain(dto: ActivityDto): Activity {
            return Activity(
                dto.aggregatorId,
                dto.date,
                dto.description,
                dto.duration,
                dto.guests?.let { GuestsDto.toDomain(it) },
                dto.location,
                dto.name,
                dto.order?.let { OrderDto.toDomain(it) },
                dto.photos,
                dto.price?.let { PriceDto.toDomain(it) },
            )
        }
    }
}
