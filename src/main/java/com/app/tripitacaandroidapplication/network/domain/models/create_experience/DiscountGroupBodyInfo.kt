/*
 * Pairs a discount value with the group size range it applies to.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class DiscountGroupBodyInfo(
    val discount: Int,
    val range: GroupRange,
) : Serializable
