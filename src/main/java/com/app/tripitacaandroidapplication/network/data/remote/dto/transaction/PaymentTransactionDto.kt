/*
 * Carries a payment transaction with the trips it paid for, and maps both to the domain
 * PaymentTransaction in one step.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transaction

import com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response.TripDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.transactions.TransactionsDtoItem
import com.app.tripitacaandroidapplication.network.data.remote.dto.transactions.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.transaction.PaymentTransaction

/**
 * A payment transaction with the trips it paid for.
 */
data class PaymentTransactionDto(
    val transaction: TransactionsDtoItem,
    val trips: List<TripDto2>?
) {
    companion object {
        fun toDomain(dto: PaymentTransactionDto): PaymentTransaction = PaymentTransaction(
            transaction = dto.transaction.toDomain(),
            trips = dto.trips.orEmpty().map { TripDto2.toDomain(it) }
        )
    }
}
