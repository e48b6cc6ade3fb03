package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto

class TransactionStatusCoroutine(val repository: PaymentRepository2, val transactionId: String) {
    suspend fun execute(): TransactionResponse {
        // Casts the raw service result to the DTO before mapping it to the domain response.
        return toTransactionResponse(repository.apiService.getTransactionStatus(transactionId) as TransactionResponseDto)
    }
}
