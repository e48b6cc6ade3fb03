/*
 * Describes one trip entry in a cart response, with its price held as a TransactionPriceDto; only
 * __v, _id and dates are declared non-null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto

data class TripDto(
    val __v: Int,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>,
    val experience: String?,
    val guests: Int?,
    val host: String?,
    val hotel: String?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPriceDto?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?,

    )
