/*
 * Serializable price pair: amount defaults to 0.0, currency to null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class ListingsPriceDto(
    val amount: Double? = 0.0,
    val currency: String? = null
) : Serializable
