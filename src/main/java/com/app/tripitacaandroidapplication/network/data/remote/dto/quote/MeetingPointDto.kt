/*
 * Converts a remote meeting-point payload into the domain MeetingPoint by copying the string
 * fields and handing the nested country and geolocation to their own companion mappers.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.MeetingPoint

data class MeetingPointDto(

    val address: String?,

    val city: String?,

    val country: CountryDto?,

    val description: String?,

    val geolocation: GeolocationDto?,

    val type: String?,

    val zip: String?,

    ) {
    companion object {
        /**
         * A missing country or geolocation becomes null without calling the nested mapper, and the
         * strings pass through unchanged, nulls included.
         */
        fun MeetingPointDto.toDomain(): MeetingPoint {
            return MeetingPoint(
                address = address,
                city = city,
                country = country?.let { with(CountryDto) { it.toDomain() } },
                description = description,
                geolocation = geolocation?.let { with(GeolocationDto) { it.toDomain() } },
                type = type,
                zip = zip,
            )
        }
    }
}
