/*
 * Holds a rating with its count and percentage; any of the three may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.reviews_summary

data class ReviewData(
    val count: Float?,
    val percentage: Float?,
    val rating: Float?
)
