package unnamed

/**
 * The withdraw cash use case over its repository.
 */
class WithdrawCashUseCase(val repository: WithdrawCashRepository)
