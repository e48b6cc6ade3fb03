/*
 * A Serializable record that ties a trip id and a user to an experience and its name.
 */
package com.app.tripitacaandroidapplication.common.models

import java.io.Serializable

data class ReviewExperienceModel(
    val tripId: String,
    val user: String,
    val experience: String,
    val experienceName: String
) : Serializable
