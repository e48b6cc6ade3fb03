package unnamed

/**
 * The get host withdrawals use case over its repository.
 */
class GetHostWithdrawalsUseCase(val repository: GetHostWithdrawalsRepository)
