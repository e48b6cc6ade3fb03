/*
 * Holds a code, a description and a type, each a nullable, immutable string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class From(
    val code: String?,
    val description: String?,
    val type: String?
)
