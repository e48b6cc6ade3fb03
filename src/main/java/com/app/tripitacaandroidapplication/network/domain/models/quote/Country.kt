/*
 * Groups a country's code and name with its nested destinations, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Country(
    val code: String?,
    val destinations: List<Destination>?,
    val name: String?
)
