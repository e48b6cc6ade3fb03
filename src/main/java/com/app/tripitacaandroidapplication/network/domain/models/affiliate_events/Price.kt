/*
 * Nullable amount and currency pair, used as the source for TransactionPrice.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class Price(
    val amount: Double?,
    val currency: String?
)
