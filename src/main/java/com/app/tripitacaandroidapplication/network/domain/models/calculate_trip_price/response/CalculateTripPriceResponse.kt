/*
 * Holds a trip price breakdown: base price, discount, service fee and total, each optional.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response

data class CalculateTripPriceResponse(
    val payInInstallment : Any ,
    val price : Price? ,
    val discount: Price?,
    val serviceFee: ServiceFee? ,
    val total: Total? ,
    val isPriceDiscounted: Boolean? ,
)
