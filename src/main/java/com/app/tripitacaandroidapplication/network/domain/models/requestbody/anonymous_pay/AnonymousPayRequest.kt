/*
 * Pairs exactly one cart trip entry with a User, unlike the list-based AnonymousOrderRequest.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

data class AnonymousPayRequest(
    val tripDTO: AddToCartBodyInfo,
    val user: User
)
