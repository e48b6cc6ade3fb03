package unnamed

/**
 * The get sub experiences use case over its repository.
 */
class GetSubExperiencesUseCase(val repository: GetSubExperiencesRepository)
