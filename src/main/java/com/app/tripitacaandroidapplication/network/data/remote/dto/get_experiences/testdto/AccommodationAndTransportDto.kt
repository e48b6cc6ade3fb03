/*
 * Pairs nullable accommodation and transport lists into one value, reusing the transport type from
 * the parent package.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.testdto

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity

/**
 * Neither list has a default, and unlike the transport type this class is not Serializable.
 */
data class AccommodationAndTransportDto(
    val accommodation: List<AccommodationDto>?,
    val transport: List<TransportDetailsDtoEntity>?
)
