package unnamed

/**
 * The get experience types use case over its repository: the names of the experience types the
 * back end offers.
 */
class GetExperienceTypesUseCase(val repository: GetExperienceTypesRepository) {
    suspend operator fun invoke(): List<String> =
        repository.apiService.getExperienceTypes().map { it.toTagsResponse().name }
}
