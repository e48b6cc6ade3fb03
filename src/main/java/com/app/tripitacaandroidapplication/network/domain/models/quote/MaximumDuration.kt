/*
 * Pairs a maximum duration value with its metric; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class MaximumDuration(
    val metric: String?,
    val value: Double?
)
