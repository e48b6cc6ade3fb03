/*
 * Pairs a discount and a guest count as required strings, without defaults or Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

data class DiscountGroupDto(
    val discount: String,
    val guests: String
)
