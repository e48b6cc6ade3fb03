/*
 * Holds one listing as an immutable value with plain fields and nested objects. The details,
 * location, point, price, rules and emergency booking reuse the offer_from_host types, so those
 * parts have the same types as offer data.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upload_listing

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * Only _id, amenities, description and name are non-null; every other property may be null, so
 * callers must handle missing values. As a data class, its equals, hashCode, toString and copy
 * cover all 27 constructor properties.
 */
data class UploadListingResponse(
    val _id: String,
    val amenities: List<String>,
    val bookedDates: List<String>?,
    val bookings: Int?,
    val cancellationPolicy: String?,
    val created: String?,
    val description: String,
    val details: OffersDetails?,
    val emergencyBooking: EmergencyBooking?,
    val location: OfferLocation?,
    val name: String,
    val noOfRates: Int?,
    val photos: List<String>?,
    val point: OfferPoint?,
    val price: OfferPriceExtra?,
    val rating: Double?,
    val recommendations: Int?,
    val reviews: List<String>?,
    val rules: OfferRules?,
    val space: String?,
    val status: String?,
    val tags: List<String>?,
    val timeStamp: Long?,
    val type: String?,
    val uniqueType: String?,
    val user: String?,
    val video: String?
)
