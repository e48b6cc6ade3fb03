/*
 * Combines an OfferPriceExtraEntity amount with a category that carries its own type and optional
 * min–max range, both fields defaulting to null, in a Serializable class.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import java.io.Serializable

data class ExperiencesPriceDtoEntity(
    val amount: OfferPriceExtraEntity? = null,
    val category: ExperiencesCategoryDtoEntity? = null
) : Serializable
