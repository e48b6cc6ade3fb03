package com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import java.io.Serializable

/**
 * A special offer as the screens show it; mapped from SpecialOffersResultDto and back.
 */
data class SpecialOffersResult(
    val __v: Int?,
    val _id: String,
    val created: String?,
    val description: String?,
    val details: OffersDetails,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: OfferHotel?,
    val nights: Int?,
    val point: OfferPoint,
    val price: OfferPrice,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val title: String?,
    val user: UserDetails?,
    val isWishlisted: Boolean? = false
) : Serializable
