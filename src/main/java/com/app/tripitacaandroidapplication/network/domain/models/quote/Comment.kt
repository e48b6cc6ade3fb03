package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * A note on how to redeem a booked activity.
 */
data class Comment(
    val description: String?
)
