/*
 * Holds one event as a plain data record, with nested EventDateDto, EventTicketDto and
 * OfferLocationDto values; beyond what a data class generates (equals, hashCode, copy, toString)
 * it has no behavior.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto

/**
 * Every property is nullable and has no default value, so each must be passed explicitly, and null
 * may stand for any absent field.
 */
data class EventResponseDto(

    val __v: Int?,
    val _id: String?,
    val additionalInfo: List<String>?,
    val additionalInformation: List<String>?,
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
    val type: String?,
    val tags: List<String>?,
    val isFreeEvent: Boolean?,
    val timeStamp: Long?,
    val pax: Int?,
    val user: String?,
    val business: String?,
    val slug: String?
)
