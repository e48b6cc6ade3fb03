/*
 * Groups a trip's transport contact, pickup and drop-off points, free-text information and two
 * type strings. It declares Serializable, as PickupResponse does.
 */
package com.app.tripitacaandroidapplication.network.domain.models.dayTrip

import java.io.Serializable

data class TransportDetailsResponse(
    val contact: ContactResponse?,
    val dropOff : DropOffResponse?,
    val information: String?,
    val pickup: PickupResponse?,
    val transportType: String?,
    val type: String?,
) : Serializable
