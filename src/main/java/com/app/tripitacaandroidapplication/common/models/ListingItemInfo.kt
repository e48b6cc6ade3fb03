/*
 * Holds one selectable list option with optional detail text, image, icon and a mutable selection
 * flag.
 */
package com.app.tripitacaandroidapplication.common.models

data class ListingItemInfo(
    val option: String,
    val more: String = "",
    val image: String = "",
    var isSelected: Boolean = false,
    val icon: Int? = null,
)
