/*
 * Pairs an amount with a type; both have defaults, so it can be built with no arguments.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

data class ExperiencesPriceEntity(
    val amount: OfferPriceEntity?=OfferPriceEntity(),
    val type: String=""
)
