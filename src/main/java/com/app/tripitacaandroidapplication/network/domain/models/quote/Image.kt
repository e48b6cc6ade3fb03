/*
 * Describes one image, carrying both a list of Url entries and a separate single url string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Image(
    val language: String?,
    val mimeType: String?,
    val urls: List<Url>?,
    val visualizationOrder: Int?,
    val type:String?,
    val url:String?
)
