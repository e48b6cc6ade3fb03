/*
 * Holds a quote's pickup details and maps them to PickupInformation, handing from, to and pickup
 * to their own DTO mappers.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.PickupInformation

data class PickupInformationDto(
    val date: Any?,
    val from: FromDto?,
    val pickup: PickupDto?,
    val time: Any?,
    val to: FromDto?
) {
    companion object {
        /**
         * Only the nested objects are converted, while date and time pass through untyped as Any?.
         */
        fun PickupInformationDto.toDomain() = PickupInformation(
            date = date,
            from = from?.let { with(FromDto) { it.toDomain() } },
            pickup = pickup?.let { with(PickupDto) { it.toDomain() } },
            time = time,
            to = to?.let { with(FromDto) { it.toDomain() } }
        )
    }
}
