/*
 * Pairs a minimum duration value with its metric; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class MinimumDuration(
    val metric: String?,
    val value: Double?
)
