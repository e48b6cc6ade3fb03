/*
 * Fetches a host's withdrawals from the API and maps each returned record to a
 * HostWithdrawalsResponse, keeping its date and converting its transactions.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse

class FetchHostWithdrawalsLambda(
    private val repository: GetHostWithdrawalsRepository,
    private val hostId: String,
) {

    suspend operator fun invoke(): List<HostWithdrawalsResponse> {
        val response = repository.apiService.getHostWithdrawals(hostId)
        // A null transaction list stays null, and null entries stay null entries.
        return response.map { dto ->
            HostWithdrawalsResponse(
                date = dto.date,
                transactions = dto.transactions?.map { transaction ->
                    transaction?.toTransactionResponse()
                },
            )
        }
    }
}
