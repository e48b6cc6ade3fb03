/*
 * Holds one entry of a cart response as a plain data record with no logic of its own. Beside
 * shared fields such as dates, status, type and fee amounts, it carries nullable references to
 * several kinds of bookable item, each with its own response class; nothing here ties any of them
 * to the type string.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.BookingPackageCart

/**
 * Only price has a default (null), so constructor calls may omit it, while every other parameter,
 * nullable ones included, must be passed. The package property is backticked because package is a
 * Kotlin keyword, and booking uses a domain-model type instead of a response class.
 */
data class SingleTripDto(
    val __v: Int,
    val _id: String,
    val checkInDate: String,
    val checkOutDate: String?,
    val created: String,
    val dates: List<String>,
    val experience: ExperiencesResultDto?,
    val guests: Int?,
    val children: Int?,
    val infants: Int?,
    val host: HostDto?,
    val hotel: OfferHotelDto?,
    val isFullyPaid: Boolean,
    val isOnPartialPayment: Boolean,
    val `package`: String?,
    val price: TransactionPriceDto? = null,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val bookingId: String?,
    val booking: BookingPackageCart?,
    val specialOffer: SpecialOffersResultDto?,
    val specialOfferId: String?,
    val dayTrip: CartDayTripResponseDto?,
    val tickets: List<TicketsDto>?,
    val event: EventsCartResponseDto?,
    val adventurePackage: CartPackageResponseDto?,
    val newExperience: CartExperiencesResponseDto?,
)
