/*
 * Holds the details returned when an offer is declined: stay dates, nights and free nights, price,
 * hotel, host and guest, plus status and type as plain strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_response

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferUser

/**
 * No field is nullable, so each one must have a value for an instance to be built.
 */
data class DeclineOfferResponse(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description: String,
    val freeNights: Int,
    val host: UserDetails,
    val hotel: DeclineOfferHotel,
    val isWishlisted: Boolean,
    val message: String,
    val nights: Int,
    val price: DeclineOfferPrice,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: OfferUser
)
