/*
 * Pairs an OfferPrice amount with a plain-text type label and does not implement Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice

data class CreateExperiencePrice(
    val amount: OfferPrice,
    val type: String
)
