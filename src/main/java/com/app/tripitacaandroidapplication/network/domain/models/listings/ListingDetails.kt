/*
 * Holds counts for a listing, with bath typed Double and the rest Int.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class ListingDetails(
    val bath: Double? = 0.0,
    val bedroom: Int? = 0,
    val beds: Int? = 0,
    val guests: Int? = 0
) : Serializable
