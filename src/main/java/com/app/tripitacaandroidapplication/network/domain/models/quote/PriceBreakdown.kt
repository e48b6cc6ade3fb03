/*
 * Pairs a category and description with a Price; any may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class PriceBreakdown(
    val category: String?,
    val description: String?,
    val price: Price?
)
