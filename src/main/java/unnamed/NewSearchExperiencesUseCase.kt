package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * The new search experiences use case over its repository.
 */
class NewSearchExperiencesUseCase(val repository: NewSearchExperiencesRepository) {
    /** The experiences that match the search (POST /experience/search), as one response. */
    suspend operator fun invoke(info: SearchListingsInfo): NewExperiencesResponse? = runCatching {
        val response = repository.apiService.newSearchExperiences(info, "")
        NewExperiencesResponse(response.count, response.results.map { it.toGetExperiencesResponse() })
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
