package com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto
import java.io.Serializable

/**
 * A host's special offer as the back end sends it: a hotel stay for a number of nights between
 * two dates, at one price. details, point and price are always sent; hotel and user may be absent.
 */
data class SpecialOffersResultDto(
    val __v: Int?,
    val _id: String,
    val created: String?,
    val description: String?,
    val details: OffersDetailsDto,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: OfferHotelDto?,
    val nights: Int?,
    val point: OfferPointDto,
    val price: OfferPriceDto,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val title: String?,
    val user: UserDetailsDto?,
    val isWishlisted: Boolean? = false
) : Serializable
