/*
 * Describes one cart item as returned by the remote API. It is a flat record whose nullable fields
 * carry the details of whichever kind of offering the item is: experience, hotel, day trip, event,
 * adventure package or special offer. Shared booking data sits beside them, such as dates, guest
 * counts, payment flags, the user and a price breakdown.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.BookingPackageCart

/**
 * Only price has a default, so it alone may be left out when the class is built; every other
 * parameter must be passed, even when its value is null. The booking field holds the domain type
 * BookingPackageCart rather than a DTO.
 */
data class CartItemsTripDto(
    val __v: Int,
    val _id: String,
    val checkInDate: String,
    val checkOutDate: String?,
    val created: String,
    val dates: List<String>,
    val experience: CartExperiencesResponseDto?,
    val guests: Int?,
    val children: Int?,
    val infants: Int?,
    val host: String?,
    val hotel: OfferHotelDto?,
    val isFullyPaid: Boolean,
    val isOnPartialPayment: Boolean,
    val `package`: String?,
    val price: TransactionPriceDto? = null,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val tickets: List<TicketsDto>?,
    val user: UserDetailsDto,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val bookingId: String?,
    val booking: BookingPackageCart?,
    val specialOffer: SpecialOffersResultDto?,
    val specialOfferId: String?,
    val dayTrip: CartDayTripResponseDto?,
    val event: EventsCartResponseDto?,
    val adventurePackage: CartPackageResponseDto?
)
