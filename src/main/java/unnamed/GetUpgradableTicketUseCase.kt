package unnamed

/**
 * The get upgradable ticket use case over its repository.
 */
class GetUpgradableTicketUseCase(val repository: GetUpgradableTicketRepository)
