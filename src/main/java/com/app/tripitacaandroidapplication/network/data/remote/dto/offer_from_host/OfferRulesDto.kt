/*
 * Nullable check-in and check-out text; rules defaults to an empty list when omitted, yet may
 * still be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class OfferRulesDto(
    val checkIn: String?,
    val checkOut: String?,
    val rules: List<String>? = emptyList(),
) : Serializable
