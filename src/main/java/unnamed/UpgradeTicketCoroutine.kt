package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.paystack.PayStackResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest

class UpgradeTicketCoroutine(
    private val repository: PaymentRepository,
    private val request: UpgradeTicketTransactionRequest
) {
    /**
     * Calls the card upgrade endpoint and maps the Paystack response to domain form. Call failures
     * propagate to the caller.
     */
    suspend operator fun invoke() =
        with(PayStackResponseDto) { repository.paymentApi.upgradeTicketCard(request).toDomain() }
}
