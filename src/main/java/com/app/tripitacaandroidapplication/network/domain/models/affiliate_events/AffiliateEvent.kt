/*
 * Holds one affiliate event record, where every field except __v and _id may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class AffiliateEvent(
    val __v: Int,
    val _id: String,
    val affiliateLink: String?,
    val event: Event?,
    val status: String?,
    val timeStamp: Long?,
    val user: String?
)
