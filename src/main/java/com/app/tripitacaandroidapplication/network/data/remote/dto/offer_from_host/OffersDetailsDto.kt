/*
 * Holds four nullable Int counts and implements java.io.Serializable for Java object
 * serialization.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import java.io.Serializable

data class OffersDetailsDto(
    val bath: Int?,
    val bedroom: Int?,
    val beds: Int?,
    val guests: Int?
) : Serializable
