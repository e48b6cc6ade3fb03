/*
 * Holds the reply to declining an offer as nested Gson-mapped data, pairing the offer's dates,
 * night counts, status and timestamp with host, hotel, price and user objects.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.decline_offer_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferUserDto
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null; the SerializedName tags repeat each property's own name, so those
 * JSON keys map just as the untagged ones do.
 */
data class DeclineOfferResponseDto(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description: String,
    val freeNights: Int,
    @SerializedName("host")
    val host: UserDetailsDto,
    @SerializedName("hotel")
    val hotel: DeclineOfferHotelDto,
    val isWishlisted: Boolean,
    val message: String,
    val nights: Int,
    @SerializedName("price")
    val price: DeclineOfferPriceDto,
    val status: String,
    val timeStamp: Long,
    val type: String,
    @SerializedName("user")
    val user: OfferUserDto
)
