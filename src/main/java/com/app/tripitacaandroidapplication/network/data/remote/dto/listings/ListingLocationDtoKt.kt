/*
 * Copies each field of a domain listing location unchanged into a new ListingLocationDto, applying
 * no validation.
 */
@file:JvmName("ListingLocationDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingLocation

fun ListingLocation.toDto() = ListingLocationDto(
    city = city,
    country = country,
    lat = lat,
    lng = lng,
    name = name,
    street = street
)
