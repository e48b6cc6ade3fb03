/*
 * Holds a title and a nullable list of amenity strings, converting to and from GroupedAmenities.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities

data class GroupedAmenitiesDto(
    val amenities: List<String>?,
    val title: String?
) : Serializable {
    /**
     * The converters are extensions declared inside the companion, so a caller needs the companion
     * in scope to use them.
     */
    companion object {
        fun GroupedAmenitiesDto.toDomain(): GroupedAmenities =
            GroupedAmenities(amenities, title)

        internal fun GroupedAmenities.toDto(): GroupedAmenitiesDto =
            GroupedAmenitiesDto(amenities, title)
    }
}
