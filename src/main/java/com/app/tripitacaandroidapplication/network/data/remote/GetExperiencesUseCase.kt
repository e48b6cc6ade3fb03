/*
 * Forwards an experience search, with optional coordinates text passed through unchanged, to the
 * repository's paginated experiences call and returns its result as is.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import javax.inject.Inject
import unnamed.TripitacaRepository

class GetExperiencesUseCase @Inject constructor(
    private val repository: TripitacaRepository
) {
    operator fun invoke(searchListingsInfo: SearchListingsInfo, coordinatesQueryText: String? = null) = repository
        .getPaginatedExperiences(searchListingsInfo, coordinatesQueryText)
}
