/*
 * Pairs one nullable accommodation-and-transport record with a nullable list of sub-experiences.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto

data class SubExperienceAccTransport(
    val transportAndAccommodation: AccommodationAndTransport?,
    val subExperiences: List<SubExperience>?,
)
