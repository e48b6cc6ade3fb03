package com.app.tripitacaandroidapplication.network.domain.models.reviews

/**
 * Review data model for experiences
 */
data class ExperienceReview(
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
