package unnamed

/**
 * The get settlement recipients use case over its repository.
 */
class GetSettlementRecipientsUseCase(val repository: GetSettlementRecipientsRepository)
