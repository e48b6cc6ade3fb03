/*
 * Accommodation entry with name, photo list and type; every field is nullable, so callers must
 * handle missing values.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new

data class AccommodationResponseDto(
    val name: String?,
    val photos: List<String>?,
    val type: String?
)
