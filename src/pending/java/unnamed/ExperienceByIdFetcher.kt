package unnamed

internal class ExperienceByIdFetcher(
    private val repository: ExperienceRepositoryImpl,
    private val experienceId: String
) {

    /**
     * Fetches one experience and converts it to the shared response type.
     */
    suspend fun fetch() =
        repository.apiService
            .getExperienceById(experienceId)
            .toGetExperiencesResponse()
}
