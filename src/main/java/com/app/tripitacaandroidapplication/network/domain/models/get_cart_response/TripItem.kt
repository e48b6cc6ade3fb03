/*
 * Holds one cart entry as an immutable record: booking dates, guest counts, host and user, payment
 * amounts as TransactionPrice values, and optional details for an experience, hotel, day trip,
 * event or adventure package. As a data class it gets equality, copy and toString, and
 * java.io.Serializable works only if every nested type is serializable too.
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
 * Every property is nullable, so readers must handle absent values. Only price and tripHostAmount
 * default to null, so callers must pass every other argument. The `package` name is in backticks
 * because package is a Kotlin keyword.
 */
data class TripItem (
    val _id : String?,
    val checkInDate : String?,
    val checkOutDate : String?,
    val created : String?,
    val dates : List<String?>?,
    val experience : CartExperiencesResponse?,
    val guests : Int?,
    val infants : Int?,
    val children : Int?,
    val host : UserDetails?,
    val hotel : OfferHotel?,
    val isFullyPaid : Boolean?,
    val isOnPartialPayment : Boolean?,
    val `package` : String?,
    val price : TransactionPrice? = null,
    val tripHostAmount : TransactionPrice? = null,
    val status : String?,
    val timeStamp : Long?,
    val type : String?,
    val tickets : List<Ticket?>?,
    val user : UserDetails?,
    val serviceFee : TransactionPrice?,
    val transactionFee : TransactionPrice?,
    val total : TransactionPrice?,
    val amountPaid : TransactionPrice?,
    val balance : TransactionPrice?,
    val isReviewed : Boolean?,
    val dayTrip : CartDayTripResponse?,
    val event : EventsCartResponse?,
    val adventurePackage : CartPackageResponse?
) : Serializable
