/*
 * Turns the back end's trip price reply into the app's domain model. toTripPricesResponse maps the
 * four top-level amounts itself and hands the installment block to toPayInInstallmentPrices, which
 * maps that block's amounts the same way. Every field goes through a safe call, so a field absent
 * from the reply stays null in the result rather than becoming zero or an empty price.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response.PayInInstallmentPricesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response.TripPricesResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.PayInInstallmentPrices
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse

/**
 * Maps a trip's prices: each amount as toTransactionPrice maps it; the installment percentages are
 * whole numbers in the app (a fraction is dropped).
 */
fun TripPricesResponseDto.toTripPricesResponse(): TripPricesResponse = TripPricesResponse(
    price = price?.toTransactionPrice(),
    serviceFee = serviceFee?.toTransactionPrice(),
    total = total?.toTransactionPrice(),
    transactionFee = transactionFee?.toTransactionPrice(),
    payInInstallment = payInInstallment?.toPayInInstallmentPrices()
)

/**
 * toInt truncates toward zero rather than rounding, so a percentage of 33.7 becomes 33, not 34.
 */
fun PayInInstallmentPricesDto.toPayInInstallmentPrices(): PayInInstallmentPrices = PayInInstallmentPrices(
    balance = balance?.toTransactionPrice(),
    initialAmount = initialAmount?.toTransactionPrice(),
    initialAmountPercentage = initialAmountPercentage?.toInt(),
    installmentFee = installmentFee?.toTransactionPrice(),
    installmentFeePercentage = installmentFeePercentage?.toInt(),
    serviceFeeAmount = serviceFeeAmount?.toTransactionPrice(),
    servicePercentage = servicePercentage?.toInt(),
    total = total?.toTransactionPrice()
)
