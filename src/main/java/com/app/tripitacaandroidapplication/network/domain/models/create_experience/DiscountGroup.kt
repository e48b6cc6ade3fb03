/*
 * Serializable pair of a discount value and a guest count.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class DiscountGroup(
    val discount: Int,
    val guests: Int
) : Serializable
