/*
 * Holds a booking sum as a whole-number amount with its currency.
 */
package com.app.tripitacaandroidapplication.network.domain.models.booking_body

data class BookingAmount(
    val amount: Int,
    val currency: String
)
