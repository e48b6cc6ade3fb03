/*
 * Describes one image resource with its width, height, dpi and size type, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Url(
	val dpi: Int?,
	val height: Int?,
	val resource: String?,
	val sizeType: String?,
	val width: Int?
)
