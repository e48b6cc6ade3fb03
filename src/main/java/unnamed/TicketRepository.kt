package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.dto.paystack.PayStackResponseDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

/**
 * Pays for a ticket upgrade by card (the payments back end's transaction/upgrade).
 */
class TicketRepository(val paymentApi: PaymentApi) {
    suspend fun upgradeTicket(request: UpgradeTicketTransactionRequest) =
        paymentApi.upgradeTicketCard(request).toDomain()
}
