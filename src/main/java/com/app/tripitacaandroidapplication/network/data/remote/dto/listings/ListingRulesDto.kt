/*
 * Java-serializable check-in, check-out and rule strings for a listing, all defaulting to null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingRulesDto(
    val checkIn: String? = null,
    val checkOut: String? = null,
    val rules: List<String>? = null,
) : Serializable
