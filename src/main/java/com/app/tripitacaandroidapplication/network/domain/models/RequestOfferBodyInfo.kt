/*
 * Bundles the hotel, host, user, check-in and check-out strings and an allowOffers flag; because
 * it implements java.io.Serializable, Host must also be serializable for it to be written out.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.Serializable

data class RequestOfferBodyInfo(
    val allowOffers: Boolean,
    val checkIn: String,
    val checkOut: String,
    val host: Host,
    val hotel: String,
    val user: String
) : Serializable
