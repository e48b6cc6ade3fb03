package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

/**
 * Same shape as AnonymousOrderRequest: a list of trips plus the user.
 */
data class CalculateEventInstallmentPrice(val tripsDTO: List<AddToCartBodyInfo>, val user: User)
