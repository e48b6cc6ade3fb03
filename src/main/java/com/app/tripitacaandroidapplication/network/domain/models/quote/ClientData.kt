/*
 * Holds one client's trip request: contact details, citizenship, start and end dates,
 * destinations, budget, travellers, and flags for wanted hotel, transport, transfers and
 * activities.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Every property is nullable and has no default, so callers must pass each one and handle null;
 * equality and copy compare all 23 values.
 */
data class ClientData(
    val __v: Int?,
    val _id: String?,
    val budget: Price?,
    val business: String?,
    val citizenship: String?,
    val created: String?,
    val customerSource: String?,
    val destinations: List<Destination>?,
    val email: String?,
    val endDate: String?,
    val firstName: String?,
    val hasActivities: Boolean?,
    val hasHotel: Boolean?,
    val hasTransfers: Boolean?,
    val hasTransport: Boolean?,
    val isFormComplete: Boolean?,
    val lastName: String?,
    val phoneNumber: String?,
    val specialRequest: String?,
    val startDate: String?,
    val timeStamp: Long?,
    val travellers: Travellers?,
    val tripType: String?
)
