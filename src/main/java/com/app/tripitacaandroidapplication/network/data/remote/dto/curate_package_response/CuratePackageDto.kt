package com.app.tripitacaandroidapplication.network.data.remote.dto.curate_package_response

import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.curate_package_response.CuratePackageDetails

/**
 * A curated package as the back end stores it.
 */
data class CuratePackageDto(
    val __v: Int?,
    val _id: String?,
    val created: String?,
    val title: String?,
    val description: String?,
    val details: CuratePackageDetails?,
    val endDate: String?,
    val extras: List<String>?,
    val hotel: String?,
    val inclusive: String?,
    val mealType: String?,
    val nights: Int?,
    val numberOfBookingsRemaining: Int?,
    val price: BookingAmount?,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val user: String?
)
