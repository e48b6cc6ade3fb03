/*
 * Holds a recurrence type string and a list of day strings, both nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class RecurrencePattern(
    val daysOfWeek: List<String?>?,
    val type: String?
)
