/*
 * Pairs a price amount with its DayTripTypeDto; either one may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class DayTripPricesDto(
    val amount: TransactionPriceDto?,
    val type: DayTripTypeDto?
)
