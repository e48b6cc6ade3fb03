/*
 * Holds a category and a description string; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Summary(
    val category: String?,
    val description: String?
)
