/*
 * Holds one package as it appears in a cart response and turns it into a GetPackageResponse
 * through toPackage. The only behaviour is that conversion; everything else is plain data.
 * Implementing Serializable lets instances pass through Java object serialization, which succeeds
 * only if every non-null nested value, such as the accommodation entries, price or location, is
 * itself serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.packages_new

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DiscountGroupResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every property is nullable, so any value, including counts such as pax, nights, bookings and
 * noOfRates, and flags such as isWishlisted and isShared, may be absent, and each reader has to
 * handle null.
 */
data class CartPackageResponse(
    val _id: String?,
    val accommodation: List<AccommodationResponse>?,
    val additionalInformation: List<String>?,
    val bookings: Int?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val description: String?,
    val discountGroups: List<DiscountGroupResponse>?,
    val endDate: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val itinerary: List<ItineraryExperienceResponse>?,
    val location: OfferLocation?,
    val mealPlan: String?,
    val name: String?,
    val noOfRates: Int?,
    val packageType: String?,
    val pax: Int?,
    val photos: List<String>?,
    val price: TransactionPrice?,
    val rating: Double?,
    val startDate: String?,
    val status: String?,
    val timeStamp: Long?,
    val transportDetails: TransportDetailsResponse?,
    val user: String?,
    val isWishlisted : Boolean?,
    val nights: Int?,
    val isShared: Boolean?,
    val highlights: String?,
    val cancellationPolicy: String?,
    val business: String?,
    val subItinerary: String?
) : Serializable {
    /**
     * Passes each property across by name, with two exceptions: user is always set to null rather
     * than this object's user, and created has no matching argument, so neither value reaches the
     * result. The lists and nested objects given to the new object are the ones this instance
     * holds.
     */
    fun toPackage() = GetPackageResponse(
        _id = _id,
        accommodation = accommodation,
        additionalInformation = additionalInformation,
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        discountGroups = discountGroups,
        endDate = endDate,
        exclusions = exclusions,
        inclusions = inclusions,
        itinerary = itinerary,
        location = location,
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        packageType = packageType,
        pax = pax,
        photos = photos,
        price = price,
        rating = rating,
        startDate = startDate,
        status = status,
        timeStamp = timeStamp,
        transportDetails = transportDetails,
        user = null,
        isWishlisted = isWishlisted,
        nights = nights,
        isShared = isShared,
        highlights = highlights,
        cancellationPolicy = cancellationPolicy,
         business = business,
        subItinerary = subItinerary

    )
}
