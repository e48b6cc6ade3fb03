package unnamed

/**
 * The review experience use case over its repository.
 */
class ReviewExperienceUseCase(val repository: ReviewExperienceRepository)
