package com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto

/**
 * A special offer in the user's wish list; hotel and user are sent as ids.
 */
data class WishListedSpecialOfferDto(
    val __v: Int?,
    val _id: String?,
    val created: String?,
    val description: String?,
    val details: OffersDetailsDto?,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: String?,
    val nights: Int?,
    val point: OfferPointDto?,
    val price: TransactionPriceDto?,
    val startDate: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val title: String?,
    val user: String?
)
