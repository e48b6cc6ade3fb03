package unnamed

/**
 * The get tags use case over its repository: the names of the tags the back end offers.
 */
class GetTagsUseCase(val repository: GetTagsRepository) {
    suspend operator fun invoke(): List<String> =
        repository.apiService.getTags().map { it.toTagsResponse().name }
}
