/*
 * Holds a duration as a nullable metric, a nullable type and a nullable integer value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Duration(
    val metric: String?,
    val type: String?,
    val value: Int?
)
