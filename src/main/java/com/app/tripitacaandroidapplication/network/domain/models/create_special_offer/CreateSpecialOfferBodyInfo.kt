package com.app.tripitacaandroidapplication.network.domain.models.create_special_offer

import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * A new special offer on one of the host's hotels.
 */
data class CreateSpecialOfferBodyInfo(
    val title: String,
    val description: String?,
    val details: OffersDetails?,
    val startDate: String,
    val endDate: String,
    val extras: List<String>?,
    val hotel: String,
    val nights: Int,
    val price: BookingAmount,
    val user: String
)
