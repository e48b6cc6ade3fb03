/*
 * Describes a curated package: title, description, details, start and end dates as strings, hotel,
 * meal type, what is inclusive, extras, number of nights, bookings remaining, a BookingAmount
 * price and a user string.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.curate_package_response.CuratePackageDetails

data class CuratePackageBodyInfo(
    val title: String,
    val description: String,
    val details: CuratePackageDetails,
    val endDate: String,
    val extras: List<String>,
    val hotel: String,
    val inclusive: String,
    val mealType: String,
    val nights: Int,
    val numberOfBookingsRemaining: Int,
    val price: BookingAmount,
    val startDate: String,
    val user: String
)
