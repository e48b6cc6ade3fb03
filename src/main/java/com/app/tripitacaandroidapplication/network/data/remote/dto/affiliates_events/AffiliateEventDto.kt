/*
 * Holds one received affiliate event record; only __v and _id are non-null, and every other field
 * may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

data class AffiliateEventDto(
    val __v: Int,
    val _id: String,
    val affiliateLink: String?,
    val event: EventDto?,
    val status: String?,
    val timeStamp: Long?,
    val user: String?
)
