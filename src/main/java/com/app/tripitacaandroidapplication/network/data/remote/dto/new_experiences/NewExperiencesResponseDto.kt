/*
 * Pairs a list of experience records with a count that may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences

/**
 * Unlike count, results is declared non-nullable.
 */
data class NewExperiencesResponseDto(
    val count: Int?,
    val results: List<GetExperiencesResponseDto>
)
