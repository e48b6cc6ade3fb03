package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRequestBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import kotlinx.coroutines.flow.Flow

/**
 * The withdraw cash use case over its repository.
 */
class WithdrawCashUseCase(val repository: WithdrawCashRepository) {
    /** Sends money to a recipient (POST /payment/mpesa_b2c_settlement): Loading, then the reply, or the failure's message. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(info: SettlementRequestBodyInfo): Flow<Resource<WithdrawResponse>> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.withdrawCash(info) } as Flow<Resource<WithdrawResponse>>
}
