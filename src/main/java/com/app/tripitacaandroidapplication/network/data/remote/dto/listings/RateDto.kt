/*
 * Holds one rate's occupancy counts, net amount, currency, key and type, plus lists of
 * cancellation policies and offers. The lists and their elements may all be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class RateDto(
    val allotment: Int?,
    val boardName: String?,
    val children: Int?,
    val adults: Int?,

    val guests: Int?,
    val net: Double?,
    val rateKey: String?,

    val rateType: String?,

    val rooms: Int?,
    val cancellationPolicies: List<CancellationPolicyDto?>?,
    val offers: List<OfferDto?>?,

    val currency: String?
) : Serializable
