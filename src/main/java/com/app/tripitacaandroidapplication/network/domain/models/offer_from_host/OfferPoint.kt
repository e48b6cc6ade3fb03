/*
 * Pairs a nullable coordinate list with a type label; neither has a default.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

import java.io.Serializable

data class OfferPoint(
    val coordinates: List<Double>?,
    val type: String?
) : Serializable
