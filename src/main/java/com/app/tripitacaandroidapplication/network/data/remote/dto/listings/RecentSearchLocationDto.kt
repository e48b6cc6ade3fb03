/*
 * Holds a recent search's place name, radius and range values, all nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

data class RecentSearchLocationDto(
    val name: String?,
    val radius: Int?,
    val range: List<Double>?
)
