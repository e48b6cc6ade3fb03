/*
 * Holds the installment breakdown of a trip price: balance, initial amount, installment fee,
 * service fee and total as prices, some paired with percentages, all nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.calculate_trip_prices_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class PayInInstallmentPricesDto(
    val balance: TransactionPriceDto?,
    val initialAmount: TransactionPriceDto?,
    val initialAmountPercentage: Double?,
    val installmentFee: TransactionPriceDto?,
    val installmentFeePercentage: Double?,
    val serviceFeeAmount: TransactionPriceDto?,
    val servicePercentage: Double?,
    val total: TransactionPriceDto?
)
