/*
 * Carries a trip's price, service fee, transaction fee and total, plus an optional installment
 * breakdown in PayInInstallmentPricesDto; every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class TripPricesResponseDto(
    val price: TransactionPriceDto?,
    val serviceFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val payInInstallment: PayInInstallmentPricesDto?
) {

}
