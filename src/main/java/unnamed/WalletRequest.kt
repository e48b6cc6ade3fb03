/*
 * Suspending call that sends a buy-airtime body through the business API service and maps the
 * returned DTO field by field into a WithdrawResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash.WithdrawResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse

class WalletRequest(private val holder: BusinessApiHolder3, private val body: BuyAirtimeBody) {
    suspend operator fun invoke(): WithdrawResponse {
        // Any exception thrown by the service propagates to the caller unchanged.
        val dto: WithdrawResponseDto = holder.businessApiService.buyAirtime(body)
        return WithdrawResponse(
            recipient = dto.recipient,
            amount = dto.amount,
            remark = dto.remark,
            transaction = dto.transaction
        )
    }
}
