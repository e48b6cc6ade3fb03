package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.DiscountGroup
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every field is nullable, so any of them may be absent from the payload. isWishlisted and
 * isFreeEvent default to false only when the argument is omitted; an explicit null stays null.
 */
data class EventsCartResponse(
    val _id: String?,
    val business: String?,
    val additionalInfo: List<String>?,
    val additionalInformation: List<String>?,
    val bookings: Double?,
    val contact: String?,
    val coverPhoto: String?,
    val created: String?,
    val date: EventDate?,
    val description: String?,
    val discountGroups: List<DiscountGroup>?,
    val category: String?,
    val exclusions: List<String>?,
    val inclusions: List<String>?,
    val location: OfferLocation?,
    val name: String?,
    val noOfRates: Int?,
    val photos: List<String>?,
    val rating: Double?,
    val status: String?,
    val ticket: EventTicket?,
    val tickets: List<EventTicket>?,
    val pax: Int?,
    val tags: List<String>?,
    val type: String?,
    val timeStamp: Long?,
    val user: String?,
    val cheapestTicketPrice: TransactionPrice?,
    val isWishlisted: Boolean? = false,
    val isFreeEvent: Boolean? = false,
    val slug: String?
) : Serializable {
    /**
     * Maps a cart entry onto the GetEventsResponse shape so cart items can reuse event handling.
     * user is always null because this response holds no user details. The fields created and
     * discountGroups are present here but are not passed on, so they are lost in the result.
     * Every other field is passed through unchanged, nulls included.
     */
    fun toEvent() = GetEventsResponse(
        _id = _id,
        additionalInfo = additionalInfo,
        business = business,
        additionalInformation = additionalInformation,
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        date = date,
        description = description,
        category = category,
        exclusions = exclusions,
        inclusions = inclusions,
        location = location,
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        rating = rating,
        status = status,
        ticket = ticket,
        user = null,
        timeStamp = timeStamp,
        isWishlisted = isWishlisted,
        isFreeEvent = isFreeEvent,
        pax = pax,
        tags = tags,
        tickets = tickets,
        type = type,
        cheapestTicketPrice = cheapestTicketPrice,
        slug = slug
    )
}
