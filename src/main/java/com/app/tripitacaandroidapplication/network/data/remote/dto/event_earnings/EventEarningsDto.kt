/*
 * Groups the per-ticket-type earnings of one event with an overall total that may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class EventEarningsDto(
    val earnings:List<EarningDto>,
    val totalEarnings:TransactionPriceDto?
)
