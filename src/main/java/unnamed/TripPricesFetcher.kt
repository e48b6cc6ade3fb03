/*
 * Requests trip prices from the remote API for one request body and maps the returned DTO into the
 * domain TripPricesResponse. fetch suspends on the network call, then converts each price with
 * toTransactionPrice and each percentage with roundToInt. A field missing from the DTO stays null
 * in the result, and a missing installment block leaves payInInstallment null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response.TripPricesResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.PayInInstallmentPrices
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import kotlin.math.roundToInt

class TripPricesFetcher(
    val service: TripPriceService,
    val info: CalculateTripPricesBodyInfo
) {
    suspend fun fetch(): TripPricesResponse {
        // Failures of the API call are not caught here and propagate to whoever called fetch.
        val dto: TripPricesResponseDto = service.apiService.calculateTripPrices(info)

        return TripPricesResponse(
            price = dto.price?.toTransactionPrice(),
            serviceFee = dto.serviceFee?.toTransactionPrice(),
            total = dto.total?.toTransactionPrice(),
            transactionFee = dto.transactionFee?.toTransactionPrice(),
            payInInstallment = dto.payInInstallment?.let { installment ->
                PayInInstallmentPrices(
                    balance = installment.balance?.toTransactionPrice(),
                    initialAmount = installment.initialAmount?.toTransactionPrice(),
                    initialAmountPercentage = installment.initialAmountPercentage?.roundToInt(),
                    installmentFee = installment.installmentFee?.toTransactionPrice(),
                    installmentFeePercentage = installment.installmentFeePercentage?.roundToInt(),
                    serviceFeeAmount = installment.serviceFeeAmount?.toTransactionPrice(),
                    servicePercentage = installment.servicePercentage?.roundToInt(),
                    total = installment.total?.toTransactionPrice()
                )
            }
        )
    }
}
