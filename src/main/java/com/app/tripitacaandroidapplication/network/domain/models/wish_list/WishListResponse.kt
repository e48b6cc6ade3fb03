/*
 * Carries one wish-list entry as strings: its type, its user and optional references to items such
 * as hotels, offers or events.
 */
package com.app.tripitacaandroidapplication.network.domain.models.wish_list

/**
 * inventoryID is the only nullable field with no default, so every constructor call must pass it,
 * even as null.
 */
data class WishListResponse(
    val type: String,
    val user: String,
    val booking: String?=null,
    val specialOffer: String?=null,
    val experience: String?=null,
    val offer: String?=null,
    val hotel: String?=null,
    val inventoryID: String?,
    val adventurePackage: String?=null,
    val event: String?=null,
    val dayTrip: String?=null,
    val newExperience: String?=null,
)
