/*
 * Groups a booking request's stay dates, guest counts, hotel, user, price and partial-payment
 * flag.
 */
package com.app.tripitacaandroidapplication.network.domain.models.booking_body

/**
 * Price keeps its amount as a String, unlike BookingAmount's Int.
 */
data class BookingBodyInfo(
    val checkInDate: String,
    val checkOutDate: String,
    val dates: List<String>?,
    val guests: Int?,
    val children: Int?,
    val infants: Int?,
    val hotel: String,
    val isOnPartialPayment: Boolean,
    val price: Price,
    val type: String,
    val user: String,
    val specialOfferId: String?,
    val bookingId: String?
)
