/*
 * Holds check-in and check-out text plus included items, each field nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Remarks(
    val checkIn: String?,
    val checkOut: String?,
    val included: List<String>?
)
