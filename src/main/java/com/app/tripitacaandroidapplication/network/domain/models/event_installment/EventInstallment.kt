/*
 * Holds an installment plan's balance, deadline as text, initial amount and an optional Prices
 * list.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event_installment

data class EventInstallment(
    val balance: Double?,
    val deadline: String?,
    val initialAmount: Double?,
    val pricesDTO: List<Prices>?
)
