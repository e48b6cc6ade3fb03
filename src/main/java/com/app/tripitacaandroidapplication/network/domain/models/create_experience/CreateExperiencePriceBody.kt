/*
 * Pairs an OfferPrice amount with a PriceCategory. Serializing it needs both nested values to be
 * serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice

data class CreateExperiencePriceBody(
    val amount: OfferPrice,
    val category: PriceCategory
) : Serializable
