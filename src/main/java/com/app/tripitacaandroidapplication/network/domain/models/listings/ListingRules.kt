/*
 * Holds a listing's optional check-in and check-out text and rule strings, each defaulting to
 * null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class ListingRules(
    val checkIn: String ?= null,
    val checkOut: String ?= null,
    val rules: List<String>?=null
) : Serializable
