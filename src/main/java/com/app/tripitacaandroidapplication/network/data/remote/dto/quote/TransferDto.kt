package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.OrderDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PriceDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Transfer

data class TransferDto(
    val aggregatorId: String?,
    val categoryName: String?,
    val description: String?,
    val destination: String?,
    val luggage: String?,
    val maxPassengers: Int?,
    val minPassengers: Int?,
    val order: OrderDto?,
    val origin: String?,
    val photos: List<String>?,
    val price: PriceDto?,
    val vehicleType: String?
) {
    companion object {
        /**
         * A null order or price stays null through the safe call, so neither nested mapper runs on
         * missing data. The minimum and maximum passenger counts are copied without being checked
         * against each other.
         */
        fun TransferDto.toDomain(): Transfer {
            return Transfer(
                aggregatorId = aggregatorId,
                categoryName = categoryName,
                description = description,
                destination = destination,
                luggage = luggage,
                maxPassengers = maxPassengers,
                minPassengers = minPassengers,
                order = order?.toDomain(),
                origin = origin,
                photos = photos,
                price = price?.toDomain(),
                vehicleType = vehicleType
            )
        }
    }
}
