package com.app.tripitacaandroidapplication.network.domain.models.curate_package_response

import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount

/**
 * A package a host curates: a hotel stay for some nights between two dates at one price.
 */
data class CuratePackage(
    val _id: String?,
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
    val user: String?
)

/**
 * The rooms a curated package offers.
 */
data class CuratePackageDetails(
    val bath: Int?,
    val bedroom: Int?,
    val bedrooms: Int?,
    val beds: Int?,
    val guests: Int?
)
