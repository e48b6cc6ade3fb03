/*
 * Carries a cart response with required __v and _id, and nullable trips, user, status and
 * timestamps.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response

data class AddToCartResponseDto(
    val __v: Int,
    val _id: String,
    val trips: List<TripDto>?,
    val user: String?,
    val created: String?,
    val status: String?,
    val timeStamp: Long?,
)
