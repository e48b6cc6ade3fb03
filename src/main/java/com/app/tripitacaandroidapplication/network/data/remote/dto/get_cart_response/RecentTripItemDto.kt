/*
 * Holds one booking record with its dates, guest count, payment flags and price breakdown. It
 * links optional experience, hotel and host details to the booking's user, who must always be
 * present.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto

/**
 * The nullable fields are checkOutDate, experience, host, hotel, package, price, serviceFee,
 * transactionFee, total and isReviewed. Only price has a default, null, so it alone can be left
 * out of the constructor.
 */
data class RecentTripItemDto(
    val __v: Int,
    val _id: String,
    val checkInDate: String,
    val checkOutDate: String?,
    val created: String,
    val dates: List<String>,
    val experience: ExperiencesResultDto?,
    val guests: Int,
    val host: UserDetailsDto?,
    val hotel: OfferHotelDto?,
    val isFullyPaid: Boolean,
    val isOnPartialPayment: Boolean,
    val `package`: String?,
    val price: TransactionPriceDto? = null,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: UserDetailsDto,
    val serviceFee: TransactionPriceDto?,
    val transactionFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,
    val isReviewed: Boolean?
)
