/*
 * Holds the bath, bedroom, bed and guest counts of an offer; any count may be null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OffersDetailsEntity(
    val bath: Int?,
    val bedroom: Int?,
    val beds: Int?,
    val guests: Int?
) : Serializable
