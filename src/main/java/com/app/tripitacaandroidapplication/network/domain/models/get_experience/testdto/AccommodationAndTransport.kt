/*
 * Pairs a list of accommodations with a list of transport details, and either list may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto

import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails

data class AccommodationAndTransport(
    val accommodation: List<Accommodation>?,
    val transport: List<TransportDetails>?
)
