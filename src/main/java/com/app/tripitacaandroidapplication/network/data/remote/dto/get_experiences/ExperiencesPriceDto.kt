/*
 * Pairs a required OfferPriceDto amount with a type string; neither may be null, and neither has a
 * default.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPriceDto

data class ExperiencesPriceDto(
    val amount: OfferPriceDto,
    val type: String
)
