/*
 * Copies each LocationDto field into a domain Location, and null values pass through unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.Location

fun LocationDto.toDomain(): Location {
    return Location(
        lat = this.lat,
        lng = this.lng,
        name = this.name
    )
}
