package unnamed

/**
 * The new search experiences use case over its repository.
 */
class NewSearchExperiencesUseCase(val repository: NewSearchExperiencesRepository)
