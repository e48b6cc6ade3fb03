/*
 * Holds a searched place with an optional radius and range list; unlike its neighbouring entities,
 * it is not Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

data class RecentSearchLocationEntity(
    val name: String?,
    val radius: Int?,
    val range: List<Double?>?
)
