/*
 * Carries one photo's code, description, path and visualOrder, all non-null, as Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class HotelPhotoDto(
    val code: String,
    val description: String,
    val path: String,
    val visualOrder: Int
) : Serializable
