package com.app.tripitacaandroidapplication.network.data.remote.dto.packages

import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity

/**
 * A package (a hotel stay for some nights between two dates at one price) as the local store keeps
 * it in packages_table; details, hotel, point, price and user are flattened into prefixed columns.
 */
data class PackageResult(
    val __v: Int,
    val _id: String,
    val created: String,
    val description: String,
    val details: PackageDetails,
    val endDate: String,
    val hotel: PackageHotel,
    val isFeatured: Boolean,
    val mealType: String?,
    val nights: Int,
    val numberOfBookingsRemaining: Int,
    val point: OfferPointEntity,
    val price: PackagePrice,
    val startDate: String,
    val status: String,
    val timeStamp: Long,
    val title: String,
    val type: String,
    val user: UserDetailsEntity?,
    val isWishlisted: Boolean?
)

/**
 * The rooms of a package.
 */
data class PackageDetails(
    val bath: Int,
    val bedroom: Int,
    val bedrooms: Int,
    val beds: Int,
    val guests: Int
)

/**
 * The hotel a package is in.
 */
data class PackageHotel(
    val __v: Int,
    val _id: String,
    val amenities: List<String>,
    val bookedDates: List<String>,
    val bookings: Int,
    val cancellationPolicy: String,
    val created: String,
    val description: String,
    val details: OffersDetailsEntity,
    val location: OfferLocationEntity,
    val name: String,
    val noOfRates: Int,
    val photos: List<String>,
    val point: OfferPointEntity,
    val price: PackagePrice,
    val rating: Double,
    val recommendations: Int,
    val reviews: List<String>,
    val rules: OfferRulesEntity,
    val space: String,
    val status: String,
    val tags: List<String>,
    val timeStamp: Long,
    val type: String,
    val uniqueType: String,
    val user: String
)

data class PackagePrice(
    val amount: Double,
    val currency: String
)
