/*
 * Pairs a description with a featureType; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Included(
    val description: String?,
    val featureType: String?
)
