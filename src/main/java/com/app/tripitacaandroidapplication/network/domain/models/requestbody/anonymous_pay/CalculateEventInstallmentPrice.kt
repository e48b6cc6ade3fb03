package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.google.gson.annotations.SerializedName

/**
 * Same shape as AnonymousOrderRequest: a list of trips plus the user (sent as tripsDTO and user), under the
 * names that SubmitEventCartPayment builds it with.
 */
data class CalculateEventInstallmentPrice(
    @SerializedName("tripsDTO") val purchasedTrips: List<AddToCartBodyInfo>,
    @SerializedName("user") val additionalInfoPayload: User,
)
