/*
 * Holds a wish-listed hotel offer with stay dates, night and free-night counts, price, status and
 * wish-list flag; host, hotel and user are plain strings, not nested objects.
 */
package com.app.tripitacaandroidapplication.network.domain.models.wish_list

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

data class WishListedOfferItem(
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
    val price: TransactionPrice?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
)
