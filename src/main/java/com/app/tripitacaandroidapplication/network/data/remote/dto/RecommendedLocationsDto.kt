/*
 * Holds one recommended location together with its recommendation type and timestamp; every field
 * here may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class RecommendedLocationsDto(
    val __v: Int?,
    val _id: String?,
    val location: LocationRecommendationDto?,
    val recommendationType: String?,
    val timeStamp: Long?
)
