/*
 * Carries one event record as a plain data class: its date, tickets, location, discount groups and
 * cheapest ticket price, plus text and photo lists. Every property is nullable, so code reading
 * any value must handle null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.DiscountGroupDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * Only isWishlisted and isFreeEvent have defaults, false, and only when a constructor call leaves
 * them out. An explicit null is still accepted, and every other property must be passed.
 */
data class EventsCartResponseDto(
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
    val discountGroups: List<DiscountGroupDto>?,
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
    val user: String?,
    val cheapestTicketPrice: TransactionPriceDto?,
    val isWishlisted: Boolean? = false,
    val isFreeEvent: Boolean? = false,
    val slug:String?
)
