package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

class UpgradeTicketLambda2(
    val `this$0`: TicketUpgradeSource,
    val `$upgradeTicketTransactionRequest`: UpgradeTicketTransactionRequest
) {

    /**
     * The return type is Any?, so callers must cast the mapped result themselves.
     */
    suspend operator fun invoke(): Any? {
        val upgradeTicketTransactionRequest = `$upgradeTicketTransactionRequest`
        val response: TransactionResponseDto =
            `this$0`.apiService.upgradeTicket(upgradeTicketTransactionRequest)
        return TransactionMapper.toDomain(response)
    }
}
