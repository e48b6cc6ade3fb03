/*
 * Nullable start and end time strings, kept exactly as received.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class Time(
    val endTime: String?,
    val startTime: String?
)
