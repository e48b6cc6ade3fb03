/*
 * Calls the repository's search endpoint with the listing info and query, then wraps the reply's
 * count and each mapped result in a NewExperiencesResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse

private suspend fun fetchNewExperiences(
    repository: TripitacaRepository,
    searchInfo: SearchListingsInfo,
    query: String
): NewExperiencesResponse {
    val response = repository.apiService.newSearchExperiences(searchInfo, query)
    return NewExperiencesResponse(response.count, response.results.map { it.toGetExperiencesResponse() })
}
