@file:JvmName("EventEarningsDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings

import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings
import unnamed.toTransactionPrice

fun EventEarningsDto.toDomain(): EventEarnings {
    // The mapped list keeps the order and size of the input, so an empty list gives an empty list;
    // a null total stays null.
    return EventEarnings(earnings.map{it.toDomain()},totalEarnings?.toTransactionPrice())
}
