package com.app.tripitacaandroidapplication.network.domain.models.wish_list

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * A special offer in the user's wish list; hotel and user are ids.
 */
data class WishListedSpecialOffer(
    val __v: Int?,
    val _id: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetails?,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: String?,
    val nights: Int?,
    val point: OfferPoint?,
    val price: TransactionPrice?,
    val startDate: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val user: String?
)
