/*
 * Carries an installment payment breakdown, with amounts as TransactionPrice values and
 * percentages as Int.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * Every field is nullable, so callers must handle any part being absent.
 */
data class PayInInstallmentPrices(
    val balance: TransactionPrice?,
    val initialAmount: TransactionPrice?,
    val initialAmountPercentage: Int?,
    val installmentFee: TransactionPrice?,
    val installmentFeePercentage: Int?,
    val serviceFeeAmount: TransactionPrice?,
    val servicePercentage: Int?,
    val total: TransactionPrice?
)
