/*
 * Describes transport for an offer: pickup location, transport type, contact, free-text
 * information and a list of photo strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

/**
 * Every field is nullable, but only photos has a default, so the other four must always be passed,
 * even as null.
 */
data class TransportDetails(
    val pickup: OfferLocation?,
    val type: String?,
    val contact: Contact?,
    val information: String?,
    val photos: List<String>? = null
) : Serializable
