/*
 * Holds one booking as seen from the host side, bundling guest counts, dates, the host and the
 * user, payment state and several price breakdowns in one value. Every property is nullable and
 * has no default, so code that reads it must handle a missing value for each field, and equality
 * and copy come from the data class.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.trips

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto

/**
 * Separate nullable fields carry the booked item: hotel, experience, dayTrip, event and
 * adventurePackage each use their own type, while `package` is only a String. Nothing here ties
 * them to the type string or requires exactly one of them to be present.
 */
data class HostBookingsTripItemDto(
    val __v: Int?,
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val children: Int?,
    val created: String?,
    val dates: List<String>?,
    val guests: Int?,
    val host: UserDetailsDto?,
    val hotel: OfferHotelDto?,
    val experience: CartExperiencesResponseDto?,
    val infants: Int?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPriceDto?,
    val specialOffer: String?,
    val specialOfferId: String?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetailsDto?,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val isReviewed: Boolean?,
    val tripHostAmount: TransactionPriceDto?,
    val dayTrip: CartDayTripResponseDto?,
    val event: EventsCartResponseDto?,
    val adventurePackage: CartPackageResponseDto?
)
