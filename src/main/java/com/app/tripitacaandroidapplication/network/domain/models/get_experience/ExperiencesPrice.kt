package com.app.tripitacaandroidapplication.network.domain.models.get_experience

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import java.io.Serializable

/**
 * The price of an experience for one category of guest.
 */
data class ExperiencesPrice(
    val amount: OfferPriceExtra? = null,
    val category: ExperiencesCategory? = null
) : Serializable

/**
 * A guest category (such as adults) and the age range it covers.
 */
data class ExperiencesCategory(
    val range: ExperiencesRange? = null,
    val type: String = ""
) : Serializable

data class ExperiencesRange(
    val max: Int = 0,
    val min: Int = 0
) : Serializable
