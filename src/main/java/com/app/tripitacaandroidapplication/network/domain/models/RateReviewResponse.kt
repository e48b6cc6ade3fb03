/*
 * Describes one rating and review record; every field is nullable, and timeStamp is a Long kept
 * alongside the created string.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class RateReviewResponse(
    val _id: String?,
    val business: String?,
    val created: String?,
    val event: String?,
    val overallRating: Int?,
    val reviewComment: String?,
    val reviewType: String?,
    val status: String?,
    val timeStamp: Long?,
    val trip: String?,
    val user: String?
)
