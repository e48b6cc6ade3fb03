package com.app.tripitacaandroidapplication.network.domain.models.new_experiences

/**
 * Response holding a list of experiences.
 *
 * @property count The number of experiences.
 * @property results The list of experiences.
 */
data class NewExperiencesResponse(
    val count: Int?,
    val results: List<GetExperiencesResponse>
)
