/*
 * Pairs a nullable amount with its currency, defaulting to 0.0 and null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class ListingsPrice(
    val amount: Double? = 0.0,
    val currency: String? = null
) : Serializable
