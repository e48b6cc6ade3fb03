/*
 * Wraps one fetch of an experience by id as a suspend lambda: invoking it calls the repository's
 * API service and converts the result into a GetExperiencesResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import kotlin.coroutines.Continuation

internal class ExperienceByIdFetcher(
    private val repository: ExperienceRepositoryImpl,
    private val experienceId: String,
    continuation: Continuation<*>?
) : suspend () -> GetExperiencesResponse {
    override suspend fun invoke() = fetch()


    /**
     * Any exception from the API call reaches the caller unchanged.
     */
    suspend fun fetch() =
        repository.apiService
            .getExperienceById(experienceId)
            .toGetExperiencesResponse()
}
