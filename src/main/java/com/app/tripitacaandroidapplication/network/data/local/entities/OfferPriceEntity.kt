/*
 * Holds a price as text; an omitted amount or currency defaults to the four-letter string "null",
 * not to Kotlin null.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OfferPriceEntity(
    val amount: String = "null",
    val currency: String = "null"
) : Serializable
