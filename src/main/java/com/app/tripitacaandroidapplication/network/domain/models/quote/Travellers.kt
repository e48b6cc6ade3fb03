/*
 * Counts adults, children and infants; each count is nullable, so a missing count is not the same
 * as zero.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Travellers(
	val adults: Int?,
	val children: Int?,
	val infants: Int?
)
