package com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.Trip2
import unnamed.toListingsResult
import unnamed.toTransactionPrice

/**
 * Only __v, _id and dates are non-nullable, so a payload missing any other field still builds. The
 * name package needs backticks because it is a Kotlin keyword.
 */
data class TripDto2(
    val __v: Int,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>,
    val experience: String?,
    val guests: Int?,
    val host: String?,
    val hotel: ListingsResultDto?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPriceDto?,

    val amountPaid: TransactionPriceDto?,
    val balance: TransactionPriceDto?,
    val serviceFee: TransactionPriceDto?,
    val total: TransactionPriceDto?,

    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: String?
) {
    companion object {
        fun toDomain(tripDto: TripDto2): Trip2 {
            // Arguments are positional and many neighbouring fields share the String? type, so a
            // reordering here would still compile.
            return Trip2(
                tripDto.__v,
                tripDto._id,
                tripDto.checkInDate,
                tripDto.checkOutDate,
                tripDto.created,
                tripDto.dates,
                tripDto.experience,
                tripDto.guests,
                tripDto.host,
                tripDto.hotel?.toListingsResult(),
                tripDto.isFullyPaid,
                tripDto.isOnPartialPayment,
                tripDto.`package`,
                tripDto.price?.toTransactionPrice(),

                tripDto.amountPaid?.toTransactionPrice(),
                tripDto.balance?.toTransactionPrice(),
                tripDto.serviceFee?.toTransactionPrice(),
                tripDto.total?.toTransactionPrice(),

                tripDto.status,
                tripDto.timeStamp,
                tripDto.type,
                tripDto.user
            )
        }
    }
}
