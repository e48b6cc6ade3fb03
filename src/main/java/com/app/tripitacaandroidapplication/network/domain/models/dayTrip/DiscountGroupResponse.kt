/*
 * Ties an integer discount and a price to a min/max range. Every field may be null, and the class
 * is Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class DiscountGroupResponse(
    val discount: Int?,
    val price: TransactionPrice?,
    val range: DiscountGroupRange?
) : Serializable
