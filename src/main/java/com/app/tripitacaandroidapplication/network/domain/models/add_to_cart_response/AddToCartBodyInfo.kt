package com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.tickets.Ticket

/**
 * Every field is nullable and defaults to null, so any subset can be built; callers must treat
 * each field as possibly absent, including counts like guests, nights and units, and the lists
 * dates and tickets.
 */
data class AddToCartBodyInfo(
    val checkInDate: String? = null,
    val checkOutDate: String? = null,
    val code:String? = null,
    val dates: List<String>? = null,
    val guests: Int? = null,
    val hotel: String? = null,
    val experience: String? = null,
    val newExperience: String? = null,
    val specialOfferId: String? = null,
    val offerId: String? = null,
    val bookingId:String? = null,
    val host:String? = null,
    val isOnPartialPayment:Boolean? = null,
    val price: UploadPrice? = null,
    val type: String? = null,
    val user: String? = null,
    val _id: String? = null,
    val infants: Int? = null,
    val children:Int? = null,
    val nights: Int? = null,
    val adventurePackage: String? = null,
    val event: String? = null,
    val dayTrip:String? = null,
    val tickets: List<Ticket>? = null,
    val units: Int? = null,
    val notifySelf: Boolean? = null,
    val referralCode:String? = null,
    val discountCode:String? = null
)
