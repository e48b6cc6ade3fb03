/*
 * Holds an extra charge whose amount is a required whole number and whose currency is required.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OfferPriceExtraEntity(
    val amount: Int,
    val currency: String
) : Serializable
