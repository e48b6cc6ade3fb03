/*
 * Holds one event as returned by the remote API: its identifiers, text, media, location, dates,
 * tickets, rating and owning user. Nested transfer objects carry the date, location, ticket, price
 * and user details.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * Every property is nullable, so readers must handle null for any field. isWishlisted and
 * isFreeEvent default to false only when a caller omits them, and can still be passed null
 * explicitly.
 */
data class GetEventsResponseDto(
    val __v: Int?,
    val _id: String?,
    val business: String?,
    val additionalInfo: List<String>?,
    val additionalInformation: List<String>?,
    val bookings: Double?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val date: EventDateDto?,
    val description: String?,
    val category: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val location: OfferLocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val rating: Double?,
    val status: String?,
    val ticket: EventTicketDto?,
    val tickets: List<EventTicketDto>?,
    val pax: Int?,
    val tags: List<String>?,
    val type: String?,
    val timeStamp: Long?,
    val user: UserDetailsDto?,
    val isWishlisted:Boolean? = false,
    val cheapestTicketPrice:TransactionPriceDto?,
    val isFreeEvent: Boolean? = false,
    val slug: String?,
)
