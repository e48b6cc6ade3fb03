/*
 * Holds a nullable code and name and copies both into the domain Vehicle; the converter is
 * internal, so only this module can call it.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Vehicle

data class VehicleDto(
    val code: String?,
    val name: String?
) {
    companion object {
        internal fun VehicleDto.toDomain(): Vehicle {
            return Vehicle(
                code = code,
                name = name
            )
        }
    }
}
