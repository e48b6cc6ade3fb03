/*
 * Holds one cart entry pairing a trip with a user; every field except _id is nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto

data class SingleTripItemDto (
    val __v: Int?,
    val _id: String = "",
    val trip: SingleTripDto?,
    val user: UserDetailsDto?)
