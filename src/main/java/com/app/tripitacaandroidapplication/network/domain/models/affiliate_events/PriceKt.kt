/*
 * Maps a Price to a TransactionPrice by passing amount and currency through unchanged, nulls
 * included.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

fun Price.toTransactionPrice(): TransactionPrice {
    return TransactionPrice(
        amount,
        currency
    )
}
