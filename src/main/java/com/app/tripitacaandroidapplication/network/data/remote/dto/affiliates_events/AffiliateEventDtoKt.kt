/*
 * Converts an affiliate event record to its domain model by copying fields positionally and
 * converting the nested event only when it is non-null.
 */
@file:JvmName("AffiliateEventDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent

fun AffiliateEventDto.toDomain(): AffiliateEvent {
    return AffiliateEvent(__v, _id, affiliateLink, event?.toDomain(), status, timeStamp, user)
}
