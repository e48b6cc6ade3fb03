/*
 * Fetches a settlement's recipients through the repository's apiService and converts each
 * RecipientResponseDto into a RecipientResponse field by field, keeping list order; an empty
 * response gives an empty list.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.RecipientResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse

class SettlementRecipientsLambda(val service: GetSettlementRecipientsRepository, val settlementId: String) {
    suspend fun invoke(): List<RecipientResponse> {
        return service.apiService.getSettlementRecipients(settlementId).map { dto: RecipientResponseDto ->
            RecipientResponse(dto._id, dto.timeStamp, dto.created, dto.type, dto.subIdentifier, dto.identifier, dto.wallet, dto.name)
        }
    }
}
