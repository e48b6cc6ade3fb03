/*
 * Wraps a result list with a count passed separately, so it need not equal the list size.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

data class ExperiencesResponseDto(
    val count: Int,
    val results: List<ExperiencesResultDto>
)
