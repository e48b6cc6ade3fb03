/*
 * Groups an average rating, a list of ReviewData entries and a total review count; every field may
 * be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.reviews_summary

data class ReviewSummary(
    val averageRating: Float?,
    val reviewData: List<ReviewData>?,
    val totalReviews: Float?
)
