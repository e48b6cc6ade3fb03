/*
 * Carries a cancellation amount, its currency and date strings; every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class CancellationPolicy(
    val amount: Double?,
    val dateFrom: String?,
    val currencyId: String?,
    val from: String?,
    val isForceMajeure: Any?
)
