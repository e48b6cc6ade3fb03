/*
 * Describes an offer saved in a wish list, with its stay dates, night counts, price and status as
 * sent by the server.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

/**
 * Host, hotel and user are plain strings here rather than nested objects. Only _id is required.
 */
data class WishListedOfferItemDto(
    val __v: Int?,
    val _id: String,
    val checkIn: String?,
    val checkOut: String?,
    val created: String?,
    val description: String?,
    val freeNights: Int?,
    val host: String?,
    val hotel: String?,
    val isWishlisted: Boolean?,
    val message: String?,
    val nights: Int?,
    val price: TransactionPriceDto?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
)
