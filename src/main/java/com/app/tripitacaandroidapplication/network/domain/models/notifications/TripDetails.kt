/*
 * Holds trip payment data attached to a notification; either field may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

data class TripDetails(
    val invoiceId: Long?,
    val paymentReceipt: String?,
)
