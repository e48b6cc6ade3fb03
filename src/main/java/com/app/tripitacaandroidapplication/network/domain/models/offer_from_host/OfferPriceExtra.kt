/*
 * Price holding an Int amount; both fields are nullable and neither has a default.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OfferPriceExtra(
    val amount: Int?,
    val currency: String?
) : Serializable
