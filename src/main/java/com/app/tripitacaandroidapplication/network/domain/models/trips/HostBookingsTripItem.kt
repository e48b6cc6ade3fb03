/*
 * Holds one booking record as a value type with read-only properties and no logic of its own. It
 * groups guest counts, date strings, the host and user details, several price amounts, and
 * optional nested cart responses for a hotel, experience, day trip, event or package. Every field
 * is nullable, so each reader must handle a missing value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.trips

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

/**
 * The constructor has no default values, so every one of the thirty arguments must be passed, even
 * when null. As a data class, equals, hashCode, toString and copy cover all of them. The backticks
 * let the keyword package serve as a property name.
 */
data class HostBookingsTripItem(
    val __v: Int?,
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val children: Int?,
    val created: String?,
    val dates: List<String>?,
    val guests: Int?,
    val host: UserDetails?,
    val hotel: OfferHotel?,
    val experience: CartExperiencesResponse?,
    val infants: Int?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice?,
    val specialOffer: String?,
    val specialOfferId: String?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetails?,
    val serviceFee: TransactionPrice?,
    val transactionFee: TransactionPrice?,
    val total: TransactionPrice?,
    val isReviewed: Boolean?,
    val tripHostAmount: TransactionPrice?,
    val dayTrip: CartDayTripResponse?,
    val event: EventsCartResponse?,
    val adventurePackage: CartPackageResponse?
)
