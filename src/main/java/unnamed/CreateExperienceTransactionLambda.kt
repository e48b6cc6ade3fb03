/*
 * Sends the partial body through the repository's API service to create an experience transaction,
 * then maps the returned DTO to a domain TransactionResponse. No exception is caught here, so
 * network or mapping failures reach the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class CreateExperienceTransactionLambda(
    val service: CreateExperienceTransactionRepository,
    val body: PartialTransactionBody
) {
    suspend operator fun invoke(): TransactionResponse {
        val responseDto: TransactionResponseDto = service.apiService.createExperienceTransaction(body)
        return toTransactionResponse(responseDto)
    }
}
