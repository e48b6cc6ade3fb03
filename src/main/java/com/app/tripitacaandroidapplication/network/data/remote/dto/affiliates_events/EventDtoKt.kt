package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Event

import unnamed.toTransactionPrice

/**
 * A null nested object stays null because each conversion uses a safe call, so an event without a
 * date, location or point gets nulls in those Event fields.
 */
fun EventDto.toDomain(): Event {
    // Tickets are mapped one by one, so an empty list stays empty and a null list stays null.
    return Event(
        __v = this.__v,
        _id =  this._id,
        business=this.business,
        additionalInformation = this.additionalInformation,
        bookings = this.bookings,
        category = this.category,
        contact = this.contact,
        coverPhoto =  this.coverPhoto,
        created = this.created,
        date =  this.date?.toDomain(),
        description = this.description,
        // the DTO carries no value for this field
        null,
        exclusions =  this.exclusions,
        inclusions = this.inclusions,
        isFreeEvent = this.isFreeEvent,
        isWishlisted = this.isWishlisted,
        location = this.location?.toDomain(),
        name = this.name,
        noOfRates =  this.noOfRates,
        pax = this.pax,
        photos = this.photos,
        point =  this.point?.toDomain(),
        rating = this.rating,
        status = this.status,
        tags =  this.tags,
        tickets = this.tickets?.map { it.toDomain() },
        timeStamp = this.timeStamp,
        type = this.type,
        user = this.user,
        cheapestTicketPrice = this.cheapestTicketPrice?.toTransactionPrice(),
        slug = this.slug
    )
}
