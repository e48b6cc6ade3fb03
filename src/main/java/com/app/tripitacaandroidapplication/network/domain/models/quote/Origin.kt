/*
 * Pairs a nullable location with a start date held as plain text.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Origin(
    val location: Location?,
    val startDate: String?,
)
