/*
 * Holds a cart response, grouping the cart's trips with the owning user's details.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

data class CartItemsResponseDto(
    val __v: Int?,
    val _id: String = "",
    val trips: List<CartItemsTripDto>?,
    val user: UserDetailsDto?
)
