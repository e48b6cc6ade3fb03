/*
 * Pairs a category code with its name, and both may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Category(
    val code: String?,
    val name: String?
)
