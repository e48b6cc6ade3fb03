/*
 * Holds one rate's cancellation flag, codes and nullable RateDetail list.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Rate(
    val freeCancellation: Boolean?,
    val rateClass: String?,
    val rateCode: String?,
    val rateDetails: List<RateDetail>?
)
