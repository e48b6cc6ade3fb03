package com.app.tripitacaandroidapplication.network.domain.models.get_experience

import java.io.Serializable

/**
 * The kind of an experience (such as a safari), as the back end names it.
 */
data class ExperienceType(
    val _id: String?,
    val created: String?,
    val description: String?,
    val name: String?,
    val timeStamp: Long?
) : Serializable
