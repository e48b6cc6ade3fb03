/*
 * Calls the repository's acceptOffer endpoint with the stored cart body info when invoked as a
 * suspend function, and maps the returned DTO to a TransactionResponse for the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class AcceptOfferCoroutine(private val service: AcceptOfferRepository, private val info: AddToCartBodyInfo): suspend () -> TransactionResponse {
    override suspend fun invoke(): TransactionResponse {
        val response: TransactionResponseDto = service.apiService.acceptOffer(info)
        return response.toTransactionResponse()
    }
}
