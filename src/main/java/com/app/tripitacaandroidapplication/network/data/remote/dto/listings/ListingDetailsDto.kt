/*
 * Holds bath, bedroom, beds and guests; each is nullable and defaults to zero when omitted.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingDetailsDto(
    val bath: Double?=0.0,
    val bedroom: Int?=0,
    val beds: Int?=0,
    val guests: Int?=0
) : Serializable
