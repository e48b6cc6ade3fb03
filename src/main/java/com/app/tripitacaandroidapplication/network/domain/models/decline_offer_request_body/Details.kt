/*
 * Holds non-null integer counts of baths, bedrooms, beds and guests.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

data class Details(
    val bath: Int,
    val bedroom: Int,
    val beds: Int,
    val guests: Int
)
