/*
 * Holds one wish-list entry with a required type and user, while the item reference fields are
 * optional.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list

/**
 * inventoryID is nullable but has no default, so every constructor call must pass it.
 */
data class WishListResponseDto(
    val type: String,
    val user: String,
    val booking: String? =null,
    val specialOffer: String? = null,
    val experience: String? =null,
    val offer: String? =null,
    val hotel: String? =null,
    val inventoryID:String?
)
