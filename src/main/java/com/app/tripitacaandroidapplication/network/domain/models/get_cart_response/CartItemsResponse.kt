package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * A user's cart as the app keeps it (the domain side of CartItemsResponseDto): its id, the trips in
 * it and its owner. Written from its callers (the cart state and the cart loader).
 */
data class CartItemsResponse(
    val __v: Int?,
    val _id: String = "",
    val trips: List<CartItemsTrip>?,
    val user: UserDetails?
)
