/*
 * Groups everything a business offers into one inventory, with one list for each kind of offering.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.business

import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.GetDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.GetEventsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.GetExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.GetPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto

/**
 * Each list is nullable, so a missing list can be told apart from an empty one, and the mapper
 * keeps that difference. The six lists hold different DTO types and are converted separately.
 */
data class InventoryDto(
    val events: List<GetEventsResponseDto>?,
    val listings: List<ListingsResultDto>?,
    val packages: List<GetPackageResponseDto>?,
    val experiences: List<GetExperiencesResponseDto>?,
    val dayTrips: List<GetDayTripResponseDto>?,
    val specialOffers: List<SpecialOffersResultDto>?
)
