/*
 * Holds an affiliate event as parsed from the network, with every field nullable. toEvent in
 * EventKt.kt turns it into a GetEventsResponse: it converts date, location and tickets with their
 * own mappers and drops __v, created, discountGroups, point and user.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice

/**
 * cheapestTicketPrice uses the checkout TransactionPrice type, so toEvent passes it through
 * without conversion.
 */
data class Event(
    val __v: Int?,
    val _id: String?,
    val business: String?,
    val additionalInformation: List<String>?,
    val bookings: Double?,
    val category: String?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val date: Date?,
    val description: String?,
    val discountGroups: List<Any?>?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val isFreeEvent: Boolean?,
    val isWishlisted: Boolean?,
    val location: Location?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String>?,
    val point: Point?,
    val rating: Double?,
    val status: String?,
    val tags: List<String>?,
    val tickets: List<Ticket>?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?,
    val cheapestTicketPrice: TransactionPrice?,
    val slug: String?
)
