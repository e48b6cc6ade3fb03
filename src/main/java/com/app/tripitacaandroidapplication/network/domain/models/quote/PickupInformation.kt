/*
 * Links a pickup with from and to points; date and time are Any?.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class PickupInformation(
    val date: Any?,
    val from: From?,
    val pickup: Pickup?,
    val time: Any?,
    val to: From?
)
