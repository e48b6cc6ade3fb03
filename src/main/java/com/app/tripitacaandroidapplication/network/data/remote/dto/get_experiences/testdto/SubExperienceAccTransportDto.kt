/*
 * Pairs a nullable combined transport-and-accommodation value with a nullable list of non-null
 * sub-experiences.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.testdto

data class SubExperienceAccTransportDto(
    val transportAndAccommodation: AccommodationAndTransportDto?,
    val subExperiences: List<SubExperienceDto>?
)
