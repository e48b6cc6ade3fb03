/*
 * Copies an affiliate Location into an OfferLocation, passing lat, lng and name by position.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

fun Location.toOfferLocation(): OfferLocation =
    OfferLocation(
        lat,
        lng,
        name
    )
