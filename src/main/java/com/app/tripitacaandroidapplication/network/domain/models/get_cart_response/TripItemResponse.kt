/*
 * Holds one trip or cart entry as received from the network and converts it into a TripItem. Every
 * field is nullable, so a payload with any key missing still builds an object. The conversion
 * copies each value across without checks or defaults, which leaves null handling to whatever
 * reads the TripItem. The class implements Serializable, and every non-null model it references
 * must also be Serializable for Java serialization to succeed.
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

/**
 * Only price and tripHostAmount have default values, so a direct Kotlin construction can leave out
 * just those two, and every other argument must be passed, even if it is null.
 */
data class TripItemResponse(
    val _id: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val created: String?,
    val dates: List<String>?,
    val experience: CartExperiencesResponse?,
    val guests: Int?,
    val infants: Int?,
    val children: Int?,
    val host: UserDetails?,
    val hotel: OfferHotel?,
    val isFullyPaid: Boolean?,
    val isOnPartialPayment: Boolean?,
    val `package`: String?,
    val price: TransactionPrice? = null,
    val tripHostAmount: TransactionPrice? = null,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val user: UserDetails?,
    val tickets:List<Ticket>?,
    val serviceFee:TransactionPrice?,
    val transactionFee:TransactionPrice?,
    val total:TransactionPrice?,
    val amountPaid:TransactionPrice?,
    val balance:TransactionPrice?,
    val isReviewed:Boolean?,
    val dayTrip: CartDayTripResponse?,
    val event: EventsCartResponse?,
    val adventurePackage: CartPackageResponse?,
):Serializable{
    /**
     * Builds the TripItem by copying each property into a local and passing them all in one
     * positional call, with no value transformed, so a null here stays null in the result.
     */
    fun toTripItem():TripItem{

        val tripId = _id
        val startDate = checkInDate
        val endDate = checkOutDate

        val exp = experience

        val createdDate = created

        val days = dates

        val adultCount = guests

        val kidsCount = children

        val infantsCount = infants

        val includedInPackage = host

        val offer = hotel

        val isPaid = isFullyPaid

        val isPaidPartially = isOnPartialPayment

        val pkg = `package`

        val priceWithCurreny = price

        val totalToHost = tripHostAmount

        val tripStatus = status

        val tripTimeStamp = timeStamp

        val tripType = type

        val userDetials = user

        val serviceFeeTransactionFee = serviceFee

        val transactionfee = transactionFee

        val tripTotal = total

        val amountpaid = amountPaid

        val balancedue = balance

        val isreviewed = isReviewed

        val adventurePkg = adventurePackage

        val eventDetails = event

        val dayTipItinerary = dayTrip
        val ticket = tickets

        // The arguments are positional and several of them share a type, such as TransactionPrice?
        // and UserDetails?, so a reordering of TripItem's parameters would still compile but swap
        // values. The tickets value goes right after tripType here, not after user as in the
        // declaration order above.
        return TripItem(tripId, startDate, endDate, createdDate, days,
            exp, adultCount, infantsCount, kidsCount, includedInPackage,
            offer, isPaid, isPaidPartially, pkg, priceWithCurreny,
            totalToHost, tripStatus, tripTimeStamp,
            tripType, ticket, userDetials, serviceFeeTransactionFee,
            transactionfee, tripTotal, amountpaid, balancedue,
            isreviewed, dayTipItinerary, eventDetails, adventurePkg)

    }

}
