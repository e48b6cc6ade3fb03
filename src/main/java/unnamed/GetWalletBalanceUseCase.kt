package unnamed

/**
 * The get wallet balance use case over its repository.
 */
class GetWalletBalanceUseCase(val repository: GetWalletBalanceRepository)
