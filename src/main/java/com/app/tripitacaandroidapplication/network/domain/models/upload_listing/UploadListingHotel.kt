/*
 * Holds every value that describes one hotel listing, pairing plain strings and lists with offer
 * detail, location, price, rule and user objects from other model packages.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upload_listing

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * Only photos is a var, so its list can be swapped after construction; tags alone may be null.
 */
data class UploadListingHotel(
    val amenities: List<String>,
    val tags: List<String>?,
    val description: String,
    val details: OffersDetails,
    val location: OfferLocation,
    val name: String,
    var photos: List<String>,
    val price: OfferPriceExtra,
    val rules: OfferRules,
    val space: String,
    val type: String,
    val uniqueType: String,
    val user: UserDetails
)
