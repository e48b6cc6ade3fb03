/*
 * Wraps one experience lookup as a suspend function, so the repository's API service call can be
 * handed around and run later.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import kotlin.coroutines.Continuation

class GetExperienceByIdLambda(
        private val repository: ExperienceRepositoryImpl,
        private val experienceId: String,
        private val language: String?,
        continuation: Continuation<*>?,
) : suspend () -> ExperiencesResultDto {
        /**
         * A null language is sent to the API as an empty string.
         */
        override suspend operator fun invoke() =
                repository.apiService.getExperienceById(experienceId, language.orEmpty())
}
