/*
 * Pairs a price amount with the age-based type it applies to, and either one may be null. The
 * class is Serializable, so instances can be passed as a whole.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class DayTripPrices(
    val amount: TransactionPrice?,
    val type: DayTripType?
) : Serializable
