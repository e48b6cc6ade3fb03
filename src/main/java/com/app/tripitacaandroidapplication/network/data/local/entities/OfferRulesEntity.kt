/*
 * Holds check-in and check-out text plus rules; the rules list is empty when omitted, but callers
 * can still pass null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OfferRulesEntity(
    val checkIn: String?,
    val checkOut: String?,
    val rules: List<String?>? = emptyList()
) : Serializable
