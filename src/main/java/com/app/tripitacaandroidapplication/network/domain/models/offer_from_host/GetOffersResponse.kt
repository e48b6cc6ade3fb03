/*
 * Describes one host offer: its dates, night and free-night counts, status, type, and the linked
 * host, user, hotel and price, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.io.Serializable

/**
 * Java serialization of this object also writes the host, user, hotel and price values, so a
 * non-null one must itself be serializable at runtime.
 */
data class GetOffersResponse(
    val __v: Int,
    val _id: String,
    val checkIn: String,
    val checkOut: String,
    val created: String,
    val description:String?,
    val freeNights: Int,
    val host: UserDetails?,
    val hotel: OfferHotel?,
    val isWishlisted:Boolean?,
    val message: String?,
    val nights: Int,
    val price: OfferPriceExtra?,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: UserDetails?
):Serializable
