/*
 * Holds a point as a nullable list of nullable coordinates plus a type string; Java-serializable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class OfferPointEntity(
    val coordinates: List<Double?>?,
    val type: String?
) : Serializable
