/*
 * Converts a whole affiliate event list to domain models one element at a time, keeping their
 * order; an empty list yields an empty list.
 */
@file:JvmName("AffiliateEventsDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent

fun AffiliateEventsDto.toDomain(): List<AffiliateEvent> {
    return this.map { it.toDomain() }
}
