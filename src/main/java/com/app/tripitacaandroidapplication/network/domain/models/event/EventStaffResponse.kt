/*
 * Holds one staff assignment linking a user to an event, with status and roles; only _id is
 * non-null, so callers must handle missing fields.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

data class EventStaffResponse(
    val _id: String,
    val user: String?,
    val event: EventResponse?,
    val status: String?,
    val roles: List<String>?,
    val timeStamp: String?
)
