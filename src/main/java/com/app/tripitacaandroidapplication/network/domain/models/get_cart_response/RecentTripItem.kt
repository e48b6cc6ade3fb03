/*
 * Holds one trip record from the cart response, combining dates, guests, payment flags and fees
 * with nested experience, host, hotel and user objects, so the whole record can go through Java
 * serialization.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import java.io.Serializable

/**
 * Java serialization writes every non-null nested object, so each referenced type must also be
 * Serializable or writing throws NotSerializableException; price is the only parameter with a
 * default, so callers may omit it.
 */
data class RecentTripItem(
    val __v: Int,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>,
    val experience : ExperiencesResultDto ?,
    val guests: Int,
    val host: UserDetails?,
    val hotel: OfferHotel?,
    val isFullyPaid: Boolean,
    val isOnPartialPayment: Boolean,
    val `package`: String?,
    val price: TransactionPrice? = null,
    val status: String,
    val timeStamp: Long,
    val type: String,
    val user: UserDetails,
    val serviceFee: TransactionPrice?,
    val transactionFee: TransactionPrice?,
   val total: TransactionPrice?,
    val isReviewed: Boolean?,


    ) : Serializable
