/*
 * Holds a named point whose coordinates and name may each be missing.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class OriginDtoX(
    val latitude: Double?,
    val longitude: Double?,
    val name: String?
)
