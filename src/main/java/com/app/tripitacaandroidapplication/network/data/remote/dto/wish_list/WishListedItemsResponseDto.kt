/*
 * Holds one wish-list entry as returned by the remote API. It pairs a type string and the owning
 * user with nullable slots for the different kinds of listed item, such as an experience, hotel,
 * offer, day trip, package or event.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto

/**
 * Only _id is non-nullable, so parsing needs it present. Every other field may be absent, and
 * callers must null-check an item slot before reading it.
 */
data class WishListedItemsResponseDto(
    val __v: Int?,
    val _id: String,
    val created: String?,
    val experience: CartExperiencesResponseDto?,
    val hotel: OfferHotelDto?,
    val offer: WishListedOfferItemDto?,
    val specialOffer: WishListedSpecialOfferDto?,
    val type: String?,
    val user: UserDetailsDto?,
    val dayTrip: CartDayTripResponseDto?,
    val adventurePackage: CartPackageResponseDto?,
    val event: EventsCartResponseDto?,

    )
