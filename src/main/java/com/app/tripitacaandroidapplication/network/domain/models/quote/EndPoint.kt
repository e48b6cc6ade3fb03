/*
 * Holds an end point's description and type as nullable, immutable strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class EndPoint(
    val description: String?,
    val type: String?
)
