/*
 * Fetches banks from the repository's API service and maps each record to a PaymentBanks model in
 * the same order. The fields are passed by position: bank name, branch, city, country, country
 * code, swift code. An empty response gives an empty list.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentBanks

class FetchPaymentBanksLambda(
    private val source: GetBanksRepository
) : suspend () -> List<PaymentBanks> {

    override suspend fun invoke(): List<PaymentBanks> {
        val banks = source.apiService.getBanks()

        return banks.map { dto ->
            PaymentBanks(
                dto.bank_name,
                dto.branch,
                dto.city,
                dto.country,
                dto.country_code,
                dto.swift_code
            )
        }
    }

}
