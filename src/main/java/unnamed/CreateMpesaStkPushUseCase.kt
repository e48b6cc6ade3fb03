package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The create mpesa stk push use case over its repository: it asks the back end to push an M-Pesa
 * payment prompt to the phone of the body (pay_mpesa_transaction), as a request flow whose success
 * is the transaction.
 */
class CreateMpesaStkPushUseCase(val repository: CreateMpesaStkPushRepository) {
    operator fun invoke(info: MpesaStkBodyInfo?): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.mPesaStkPush(requireNotNull(info) { "No payment details given" }).toTransactionResponse()
    }
}
