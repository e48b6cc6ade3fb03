/*
 * Pairs an optional amount with an optional currency, either of which may be null, and implements
 * java.io.Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.check_out

import java.io.Serializable

data class TransactionPrice(
    val amount: Double?,
    val currency: String?
) : Serializable
