/*
 * Describes a booking package held in a cart, reusing OffersDetails and OfferPoint from the
 * host-offer models and CartItemsPrice for its price, with every property nullable and dates kept
 * as strings. Because it implements java.io.Serializable, each non-null property's runtime type
 * must also be serializable, or writing an instance fails.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

data class BookingPackageCart(
    val __v: Int?,
    val _id: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetails?,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: String?,
    val inclusive: String?,
    val isFeatured: Boolean?,
    val mealType: String?,
    val nights: Int?,
    val numberOfBookingsRemaining: Int?,
    val point: OfferPoint?,
    val price: CartItemsPrice?,
    val startDate: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val type: String?,
    val user: String?
) : Serializable
