/*
 * Pairs a trip id with a description; neither field may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class CancelTripBody(
    val tripId :String,
    val description :String
)
