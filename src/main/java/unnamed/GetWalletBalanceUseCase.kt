package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The get wallet balance use case over its repository: the user's wallet balance, earnings and
 * withdrawals, as a request flow.
 */
class GetWalletBalanceUseCase(val repository: GetWalletBalanceRepository) {
    operator fun invoke(userId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getWalletBalance(userId).toWalletBalance()
    }
}
