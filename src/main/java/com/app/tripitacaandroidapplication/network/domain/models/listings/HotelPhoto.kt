/*
 * Every field is non-null and has no default, so all four must be given.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class HotelPhoto(
    val code: String,
    val description: String,
    val path: String,
    val visualOrder: Int
) : Serializable
