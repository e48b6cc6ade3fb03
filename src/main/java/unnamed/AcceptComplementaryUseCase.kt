package unnamed

/**
 * The accept complementary ticket use case over its repository.
 */
class AcceptComplementaryUseCase(val repository: AcceptComplementaryRepository)
