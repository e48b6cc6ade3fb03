/*
 * Wraps a single filter string in an object; the filter cannot be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ItemFilters(
    val filter: String
)
