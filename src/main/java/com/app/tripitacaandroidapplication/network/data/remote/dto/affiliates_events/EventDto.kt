package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

/**
 * Every property is nullable, so any of them may be null and callers must check before use;
 * cheapestTicketPrice uses the check-out price type.
 */
data class EventDto(
    val __v: Int?,
    val _id: String?,
    val additionalInformation: List<String>?,
    val bookings: Double?,
    val category: String?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val date: DateDto?,
    val description: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val isFreeEvent: Boolean?,
    val isWishlisted:Boolean?,
    val location: LocationDto?,
    val name: String?,
    val noOfRates: Int?,
    val pax: Int?,
    val photos: List<String>?,
    val point: PointDto?,
    val rating: Double?,
    val status: String?,
    val tags: List<String>?,
    val tickets: List<TicketDto>?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?,
    val cheapestTicketPrice:TransactionPriceDto?,
    val business:String?,
    val slug:String?
)
