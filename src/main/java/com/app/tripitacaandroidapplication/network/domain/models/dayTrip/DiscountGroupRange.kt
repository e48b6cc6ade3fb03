/*
 * Holds nullable max and min integer bounds, which DiscountGroupResponse refers to as its range.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class DiscountGroupRange(
    val max: Int?,
    val min: Int?
) : Serializable
