/*
 * Holds from and to strings with a nullable list of cancellation policies.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class OperationDate(
    val cancellationPolicies: List<CancellationPolicy?>?,
    val from: String?,
    val to: String?
)
