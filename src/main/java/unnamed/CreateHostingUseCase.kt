package unnamed

/**
 * The create hosting use case over its repository.
 */
class CreateHostingUseCase(val repository: HostingRepository)
