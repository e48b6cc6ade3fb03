/*
 * One named price entry with its initial amount and a whole-number percentage.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event_installment

data class Prices(
    val initialAmount: Double?,
    val name: String?,
    val percentage: Int?
)
