/*
 * Pairs a trip id with an approve flag, a required reason and an optional description.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class ApproveDeclineTripBody(
    val tripId : String,
    val approve : Boolean,
    val reason : String,
    val description : String?
)
