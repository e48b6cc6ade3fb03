/*
 * Pairs an optional meeting point with a type string; both fields may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class StartingPoint(
    val meetingPoint: MeetingPoint?,
    val type: String?
)
