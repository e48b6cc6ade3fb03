/*
 * Holds one event as plain properties: its identity, descriptive text and lists, location, date,
 * rating counts, ticket data, cheapest price and the owning user. It has no logic of its own. As a
 * data class, its equality, hashCode and copy are built from the constructor properties.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every property is nullable, including items inside the lists. Only isFreeEvent has a default,
 * false, used when that argument is omitted.
 */
data class GetEventsResponse(
    val _id: String?,
    val additionalInfo: List<String?>?,
    val business: String?,
    val additionalInformation: List<String?>?,
    val bookings: Double?,
    val contact: String?,
    val coverPhoto: String?,
    val date: EventDate?,
    val description: String?,
    val category: String?,
    val exclusions: List<String?>?,
    val inclusions: List<String?>?,
    val location: OfferLocation?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String?>?,
    val rating: Double?,
    val status: String?,
    val ticket: EventTicket?,
    val tickets: List<EventTicket?>?,
    val pax: Int?,
    val tags: List<String?>?,
    val type: String?,
    val timeStamp: Long?,
    val user: UserDetails?,
    val isWishlisted: Boolean?,
    val cheapestTicketPrice: TransactionPrice?,
    val isFreeEvent: Boolean? = false,
    val slug: String?
)
