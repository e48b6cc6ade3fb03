/*
 * Groups the Earning rows into a non-null list, alongside an optional grand total kept as a
 * TransactionPrice.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event_earnings

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class EventEarnings(
    val earnings: List<Earning>,
    val totalEarnings: TransactionPrice?
)
