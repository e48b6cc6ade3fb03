/*
 * Holds one trip item from a cart response as an immutable data class, with a required _id and
 * every other field nullable, so any of them may be absent.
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
 * Money fields use TransactionPriceDto except tripHostAmount, which holds the domain
 * TransactionPrice. Likewise, experience, dayTrip, event and adventurePackage hold domain cart
 * models, while host, hotel, user and tickets hold DTOs. The type string sits beside several
 * optional per-kind fields. Backticks let the Kotlin keyword package serve as a property name.
 * Being a data class, its equals, hashCode and copy cover every field listed here.
 */
data class TripItemResponseDto(
    val _id: String,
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
    val tripHostAmount: TransactionPrice?,
    val price: TransactionPriceDto?,
    val status: String?,
    val timeStamp: Long?,
    val tickets: List<TicketsDto>?,
    val type: String?,
    val user: UserDetailsDto?,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val amountPaid: TransactionPriceDto?,
    val balance: TransactionPriceDto?,
    val isReviewed: Boolean?,
    val dayTrip : CartDayTripResponse?,
    val event : EventsCartResponse?,
    val adventurePackage : CartPackageResponse?
)
