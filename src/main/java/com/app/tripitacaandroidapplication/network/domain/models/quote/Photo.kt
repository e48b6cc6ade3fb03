/*
 * Holds an image url, description and attribution; every field may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Photo(
    val url: String?,
    val description: String?,
    val attribution: Attribution?,
    val _id: String?
)
