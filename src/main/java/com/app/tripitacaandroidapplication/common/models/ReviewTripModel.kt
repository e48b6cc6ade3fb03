/*
 * A Serializable record that ties a trip id and a user to a hotel and its name.
 */
package com.app.tripitacaandroidapplication.common.models

import java.io.Serializable

data class ReviewTripModel(
    val tripId: String,
    val user: String,
    val hotel: String,
    val hotelName: String
) : Serializable
