/*
 * Holds a remote quote destination whose fields are all nullable and converts it into the domain
 * Destination. Scalar fields are copied as they are, while the nested location and origin go
 * through their own DTO converters.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Destination

data class DestinationDto(
    val code: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val activities: String?,
    val endDate: String?,
    val location: LocationDto?,
    val mealPlan: String?,
    val origin: OriginDto?,
    val provideTransfers: Boolean?,
    val transportType: String?,
    val tripType: String?,
    val time: String?,
) {
    companion object {
        /**
         * A null location or origin stays null instead of being converted, so the domain object
         * can carry absent nested parts. No field is defaulted or validated here.
         */
        fun toDomain(dto: DestinationDto): Destination = Destination(
            code = dto.code,
            name = dto.name,
            latitude = dto.latitude,
            longitude = dto.longitude,
            activities = dto.activities,
            endDate = dto.endDate,
            location = dto.location?.let { LocationDto.toDomain(it) },
            mealPlan = dto.mealPlan,
            origin = dto.origin?.let { OriginDto.toDomain(it) },
            provideTransfers = dto.provideTransfers,
            transportType = dto.transportType,
            tripType = dto.tripType,
            time = dto.time,
        )
    }
}
