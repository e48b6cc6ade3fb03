/*
 * Pairs one Transaction with a list of Trip2 entries; neither field may be null, though the list
 * may be empty.
 */
package com.app.tripitacaandroidapplication.network.domain.models.transaction

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.Trip2
import com.app.tripitacaandroidapplication.network.domain.models.transactions.Transaction

data class PaymentTransaction(
    val transaction: Transaction,
    val trips: List<Trip2>
)
