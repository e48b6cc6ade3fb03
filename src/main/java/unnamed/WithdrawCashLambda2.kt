/*
 * Sends the settlement request through the repository's remote data source, then copies the
 * returned DTO's recipient, amount, remark and transaction into a WithdrawResponse, in that
 * constructor order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash.WithdrawResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse

suspend fun WithdrawCashRepository.withdrawCash(request: SettlementRequestBodyInfo): WithdrawResponse {
    val data: WithdrawResponseDto = remoteDataSource.withdrawCash(request)
    return WithdrawResponse(
        data.recipient,
        data.amount,
        data.remark,
        data.transaction
    )
}
