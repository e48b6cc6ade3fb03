package unnamed

/**
 * The get package by id use case over its repository.
 */
class GetPackageByIdUseCase(val repository: SearchPackagesRepository)
