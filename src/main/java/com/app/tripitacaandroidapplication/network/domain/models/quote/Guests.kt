/*
 * Holds counts of adults, children and infants as nullable integers, and a null count is not
 * turned into zero.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Guests(
    val adults: Int?,
    val children: Int?,
    val infants: Int?
)
