/*
 * Holds a room's description, name and rates; Java-serializable, all fields nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class RoomsDto(
    val descripition: String?,
    val name: String?,
    val rates: List<RateDto>?
) : Serializable
