/*
 * Pairs a cart item id with its trip and user, both defaulting to null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class SingleTripItem(
    val _id: String?,
    val trip: SingleTrip? = null,
    val user: UserDetails? = null
) {
}
