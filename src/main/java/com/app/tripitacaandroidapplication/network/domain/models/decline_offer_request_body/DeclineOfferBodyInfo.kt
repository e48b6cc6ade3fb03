/*
 * Describes one offer by its stay dates, night counts, status, message, price, host, hotel and
 * user.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

/**
 * All fields except isWishlisted are non-null.
 */
data class DeclineOfferBodyInfo(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description: String,
    val freeNights: Int,
    val host: Host,
    val hotel: Hotel,
    val isWishlisted: Boolean?,
    val message: String,
    val nights: Int,
    val price: PriceX,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: User
)
