package unnamed

/**
 * Each call builds a new request from the id and language fixed when this object is created.
 */
class GetExperienceByIdLambda(
        private val repository: ExperienceRepositoryImpl,
        private val experienceId: String,
        private val language: String,
) {
        suspend operator fun invoke() =
                repository.apiService.getExperienceById(experienceId, language)
}
