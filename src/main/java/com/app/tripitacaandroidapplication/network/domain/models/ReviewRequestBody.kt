/*
 * Holds a review's whole-number rating, optional comment text (null allowed), and trip and user
 * strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ReviewRequestBody(
    val overallRating: Int,
    val reviewComment: String?,
    val trip: String,
    val user: String
)
