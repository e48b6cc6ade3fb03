/*
 * Builds a ListingPointDto from a domain ListingPoint, passing coordinates and type straight
 * through without checks.
 */
@file:JvmName("ListingPointDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingPoint

fun ListingPoint.toDto() = ListingPointDto(
    coordinates = coordinates,
    type = type
)
