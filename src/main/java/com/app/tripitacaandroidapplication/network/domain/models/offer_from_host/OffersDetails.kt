/*
 * Nullable room and guest counts, marked Serializable so Java serialization can write the whole
 * value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OffersDetails(
    val bath: Int?,
    val bedroom: Int?,
    val beds: Int?,
    val guests: Int?
) : Serializable
