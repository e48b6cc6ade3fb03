package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The get transactions use case; the app's graph builds it without a repository.
 */
class GetTransactionsUseCase {

    /** The wallet's state with up to [limit] transactions of [type] from [page], as SendMoneyViewModel's poll reads it. */
    operator fun invoke(limit: Int, page: Int, type: String): Flow<PaymentsState> =
        // Built with no repository or API (ServiceFactory), so it has no source to ask: it emits no transaction.
        emptyFlow()
}
