/*
 * Pairs a category name with its required item strings, both nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Requirement(
    val category: String?,
    val items: List<String>?
)
