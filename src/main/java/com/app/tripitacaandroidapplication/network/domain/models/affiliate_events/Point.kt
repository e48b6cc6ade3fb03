/*
 * Data holder pairing a type string with a nullable list of nullable coordinates.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

data class Point(
    val coordinates: List<Double?>?,
    val type: String?
)
