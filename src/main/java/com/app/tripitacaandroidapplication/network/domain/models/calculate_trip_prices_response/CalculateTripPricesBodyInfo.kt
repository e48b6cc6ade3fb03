/*
 * Carries the fields of a trip price request; all fields but type and user default to null, so
 * callers set only those that apply.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

/**
 * type and user have no default, so each construction must pass them, even as null;
 * isOnPartialPayment is the only var and can change afterwards.
 */
data class CalculateTripPricesBodyInfo(
    val adventurePackage:String? = null,
    val event: String? = null,
    val ticketName:String? = null,
    val dayTrip:String? = null,
    val checkInDate:String?= null,
    val checkOutDate:String? = null,
    val dates : List<String>? = null,
    val discountCode:String? = null,
    val guests:Int? = null,
    val children:Int?= null,
    val host: String? = null,
    val hotel: String? = null,
    val experience: String? = null,
    val newExperience: String? = null,
    val offerId: String? = null,
    var isOnPartialPayment: Boolean? = null,
    val price: UploadPrice? = null,
    val type: String?,
    val user: String?,
    /** Sent as false by an offer's price request (SubmitTripPricesCoroutine). */
    val airBnbIncluded: Boolean? = null,
)
