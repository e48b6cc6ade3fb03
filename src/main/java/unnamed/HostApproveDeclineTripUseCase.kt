package unnamed

/**
 * The host approve decline trip use case over its repository.
 */
class HostApproveDeclineTripUseCase(val repository: HostApproveDeclineTripRepository)
