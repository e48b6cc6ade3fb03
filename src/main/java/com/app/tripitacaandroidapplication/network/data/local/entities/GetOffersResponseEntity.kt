/*
 * Plain data for one offer: stay dates, night counts, status, and linked hotel, price and users.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

/**
 * Only host and user default to null; every other argument must be passed.
 */
data class GetOffersResponseEntity(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description: String?,
    val freeNights: Int,
    val host: UserDetailsEntity? = null,
    val hotel: OfferHotelEntity?,
    val isWishlisted: Boolean?,
    val message: String?,
    val nights: Int,
    val price: OfferPriceExtraEntity?,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: UserDetailsEntity? = null
)
