/*
 * Converts an InventoryDto into the domain Inventory, one list at a time.
 */
@file:JvmName("InventoryDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.business

import com.app.tripitacaandroidapplication.network.domain.models.business.Inventory

import unnamed.toGetDayTripResponse
import unnamed.toGetEventsResponse
import unnamed.toGetExperiencesResponse
import unnamed.toGetPackageResponse
import unnamed.toListingsResult
import unnamed.toSpecialOffersResult

/**
 * map keeps element order and count, so an empty list stays empty and a null list stays null
 * through the safe call. Each element goes through the converter matching its type.
 */
fun InventoryDto.toDomain() = Inventory(
    events = events?.map{ it.toGetEventsResponse() },
    listings = listings?.map { it.toListingsResult() },
    packages = packages?.map { it.toGetPackageResponse() },
    experiences = experiences?.map { it.toGetExperiencesResponse() },
    dayTrips = dayTrips?.map { it.toGetDayTripResponse() },
    specialOffers = specialOffers?.map { it.toSpecialOffersResult() }
)
