/*
 * Holds a recent search's location name, radius and range values; unlike its neighbours, it is not
 * Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

data class RecentSearchLocation(
    val name: String?,
    val radius: Int?,
    val range: List<Double>?
)
