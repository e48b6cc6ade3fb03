/*
 * Holds one wish-listed entry from the network layer: a required record id plus nullable slots for
 * an experience, hotel, offer, special offer, day trip, adventure package or event, alongside an
 * optional type string and the owning user.
 */
package com.app.tripitacaandroidapplication.network.domain.models.wish_list

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

/**
 * Only _id is non-null, so callers must null-check every other field before reading it.
 */
data class WishListedItemsResponse(
    val _id: String,
    val experience: CartExperiencesResponse?,
    val hotel: OfferHotel?,
    val offer: WishListedOfferItem?,
    val specialOffer: WishListedSpecialOffer?,
    val type: String?,
    val user: UserDetails?,
    val dayTrip: CartDayTripResponse?,
    val adventurePackage: CartPackageResponse?,
    val event: EventsCartResponse?
)
