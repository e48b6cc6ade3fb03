/*
 * Groups a trip's price, fees and total, with an optional installment breakdown nested as
 * PayInInstallmentPrices.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class TripPricesResponse(
    val price: TransactionPrice?,
    val serviceFee: TransactionPrice?,
    val total: TransactionPrice?,
    val transactionFee: TransactionPrice?,
    val payInInstallment: PayInInstallmentPrices?
)
