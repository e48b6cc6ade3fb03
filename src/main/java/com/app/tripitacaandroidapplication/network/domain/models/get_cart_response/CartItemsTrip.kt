/*
 * Holds one cart entry as a data class in which every property is nullable, so callers must
 * null-check each value before using it. Because it implements Serializable, Java serialization of
 * an entry succeeds only if every non-null nested object it holds is Serializable too.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

import java.io.Serializable
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto

/**
 * Only price has a default value, so it is the one argument a constructor call may leave out;
 * every other argument must be passed, even as null. Nothing here checks which of the item objects
 * (experience, hotel, dayTrip, event, adventurePackage) are set.
 */
data class CartItemsTrip(
    val __v: Int?,
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String?>?,
    val experience: CartExperiencesResponse?,
    val guests: Int?,
    val children: Int?,
    val infants: Int?,
    val host: String?,
    val hotel: OfferHotel?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice? = null,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetails?,
    val serviceFee: TransactionPrice?,
    val transactionFee: TransactionPrice?,
    val total: TransactionPrice?,
    val bookingId: String?,
    val booking: BookingPackageCart?,
    val specialOffer: SpecialOffersResultDto?,
    val specialOfferId: String?,
    val dayTrip: CartDayTripResponse?,
    val event: EventsCartResponse?,
    val adventurePackage: CartPackageResponse?
):Serializable
