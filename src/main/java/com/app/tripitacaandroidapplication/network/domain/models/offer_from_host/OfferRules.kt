/*
 * Check-in and check-out text plus an optional list of rules that defaults to null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OfferRules(
    val checkIn: String?,
    val checkOut: String?,
    val rules: List<String>? = null
) : Serializable
