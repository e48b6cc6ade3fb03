/*
 * Holds a room's name, description and its list of Rate entries.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class Room(
    val descripition: String?,
    val name: String?,
    val rates: List<Rate>?
) : Serializable
