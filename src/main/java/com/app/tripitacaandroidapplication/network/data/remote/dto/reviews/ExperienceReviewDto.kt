/*
 * Carries one experience review with every field nullable: the ratings as Double, recommend as
 * Int, and the text fields, trip and user as String.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.reviews

data class ExperienceReviewDto(
    val communication: Double?,
    val engagement: Double?,
    val equipment: Double?,
    val experience: String?,
    val locationAccuracy: String?,
    val overallReview: String?,
    val rateOverallExperience: Double?,
    val recommend: Int?,
    val safety: Double?,
    val satisfaction: Double?,
    val trip: String?,
    val user: String?,
    val value: Double?
)
