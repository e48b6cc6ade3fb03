package com.app.tripitacaandroidapplication.network.domain.models.requestbody

/**
 * Constant names are sent as-is, so renaming one changes the request value.
 */
enum class TripDurationBodyEnum {
    UPCOMING,  // Upcoming trips
    PENDING,
    PENDING_APPROVAL,
    PAST  // Past trips
}
