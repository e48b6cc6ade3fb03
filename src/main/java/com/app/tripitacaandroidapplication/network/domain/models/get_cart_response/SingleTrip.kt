/*
 * Holds one trip entry from a cart response as an immutable value with every field nullable.
 * Besides dates, guest counts, payment flags and status, an entry can reference a hotel, host,
 * booking, special offer, day trip, event, adventure package or new experience. Its price, service
 * fee, transaction fee and total share the TransactionPrice type.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse
import java.io.Serializable

/**
 * Only price has a default, so every other argument must be passed. Java serialization throws
 * NotSerializableException for any non-null field whose type is not Serializable.
 */
data class SingleTrip(
    val __v: Int?,
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>?,
    val guests: Int?,
    val children: Int?,
    val infants: Int?,
    val host: Host?,
    val hotel: OfferHotel?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice?=null,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val serviceFee: TransactionPrice?,
    val transactionFee: TransactionPrice?,
    val total: TransactionPrice?,
    val bookingId: String?,
    val booking:BookingPackageCart?,
    val specialOffer:SpecialOffersResultDto?,
    val specialOfferId:String?,
    val dayTrip: CartDayTripResponse?,
    val event: EventsCartResponse?,
    val adventurePackage: CartPackageResponse?,
    val newExperience: CartExperiencesResponse?
): Serializable {
}
