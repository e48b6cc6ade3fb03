/*
 * Models one offer record as Gson maps it from JSON: host and user details, hotel, price, stay
 * dates, nights and status.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.google.gson.annotations.SerializedName

data class GetOffersResponseDto(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description: String?,
    val freeNights: Int,
    @SerializedName("host")
    val host: UserDetailsDto? = null,
    @SerializedName("hotel")
    val hotel: OfferHotelDto?,
    val isWishlisted: Boolean?,
    val message: String?,
    val nights: Int,
    @SerializedName("price")
    val price: OfferPriceExtraDto?,
    val status: String,
    val timeStamp: Long,
    val type: String,
    @SerializedName("user")
    val user: UserDetailsDto?
)
