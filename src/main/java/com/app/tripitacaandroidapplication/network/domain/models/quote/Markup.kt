/*
 * Holds a quote markup's type, percentage, price, description and creation time; all fields
 * nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Markup(
    val createdAt: String?,
    val description: String?,
    val percentage: Double?,
    val price: Price?,
    val type: String?
)
