package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import kotlinx.coroutines.flow.Flow

/**
 * The buy airtime use case over its repository.
 */
class BuyAirtimeUseCase(val repository: BuyAirtimeRepository) {
    /** Buys airtime (POST /payment/buy_airtime): Loading, then the reply, or the failure's message. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(body: BuyAirtimeBody): Flow<Resource<WithdrawResponse>> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            val data = repository.apiService.buyAirtime(body)
            WithdrawResponse(data.recipient, data.amount, data.remark, data.transaction)
        } as Flow<Resource<WithdrawResponse>>
}
