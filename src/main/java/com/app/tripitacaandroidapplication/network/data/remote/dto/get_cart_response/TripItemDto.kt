/*
 * Holds one trip entry from a cart response, with every field nullable so that absent values
 * arrive as null. Booking details sit in several nullable nested objects (experience, hotel,
 * dayTrip, event, adventurePackage) beside a plain type string. Money amounts use
 * TransactionPriceDto, except tripHostAmount, which uses the domain TransactionPrice type.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

/**
 * Only price and tripHostAmount default to null, so Kotlin callers may leave those two out, while
 * every other argument must be passed, even as null. The field named package needs backticks
 * because package is a Kotlin keyword, and it is a String, unlike adventurePackage.
 */
data class TripItemDto(
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>?,
    val experience: CartExperiencesResponse?,
    val guests: Int?,
    val infants: Int?,
    val children: Int?,
    val host: UserDetailsDto?,
    val hotel: OfferHotelDto?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPriceDto? = null,
    val tripHostAmount: TransactionPrice? = null,
    val tickets: List<TicketsDto>?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetailsDto?,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val amountPaid: TransactionPriceDto?,
    val balance: TransactionPriceDto?,
    val isReviewed: Boolean?,
    val dayTrip: CartDayTripResponse?,
    val event: EventsCartResponse?,
    val adventurePackage: CartPackageResponse?,
)
