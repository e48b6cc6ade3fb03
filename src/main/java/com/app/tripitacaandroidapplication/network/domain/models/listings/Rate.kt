/*
 * Holds one bookable rate of a Room, with its price, currency, guest and room counts, cancellation
 * policies and offers; every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class Rate(
    val allotment: Int?,
    val boardName: String?,
    val children: Int?,
    val guests: Int?,
    val net: Double?,
    val rateKey: String?,
    val rateType: String?,
    val rooms: Int?,
    val cancellationPolicies: List<CancellationPolicy>?,
    val offers: List<Offer>?,
    val currency: String?,
    val adults: Int?
) : Serializable
