/*
 * Pairs a nullable LocationRecommendation with its id and recommendation type, all of them
 * nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class RecommendedLocations(
    val _id: String?,
    val location: LocationRecommendation?,
    val recommendationType: String?
)
