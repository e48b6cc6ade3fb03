/*
 * Holds a photographer name and a photographer URL, both nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Attribution(
	val photographer: String?,
	val photographerUrl: String?
)
