package unnamed

/**
 * The get experience types use case over its repository.
 */
class GetExperienceTypesUseCase(val repository: GetExperienceTypesRepository)
