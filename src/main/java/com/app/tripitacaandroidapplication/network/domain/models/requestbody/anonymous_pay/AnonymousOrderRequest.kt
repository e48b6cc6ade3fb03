/*
 * Groups several cart trip entries with one User into a single order payload.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

data class AnonymousOrderRequest(
  val tripsDTO: List<AddToCartBodyInfo>,
  val user: User
)
