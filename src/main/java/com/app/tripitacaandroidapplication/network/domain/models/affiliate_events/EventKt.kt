package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

// Fields that an affiliate event does not carry are passed as null.
fun Event.toEvent(): GetEventsResponse =
    GetEventsResponse(
        _id,
        null,
        business,
        additionalInformation,
        bookings,
        contact,
        coverPhoto,
        date?.toEventDate(),
        description,
        category,
        exclusions,
        inclusions,
        location?.toOfferLocation(),
        name,
        noOfRates,
        photos,
        rating,
        status,
        null,
        tickets?.map { it.toEventTicket() },
        pax,
        tags,
        type,
        timeStamp,
        null,
        isWishlisted,
        cheapestTicketPrice,
        isFreeEvent,
        slug
    )
