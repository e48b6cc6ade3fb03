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

/**
 * A trip of an event cart's payment in the form that SubmitEventCartPayment writes it: the event's
 * tickets (or a stay's dates, listing and guests) under the names of the cart's order. The trip body
 * has no field for [description], [isPayNow], [shouldSuggestDate] or [forWhom] (its Java callers build
 * it whole, so none is added): they are not sent.
 */
@Suppress("UNUSED_PARAMETER")
fun AddToCartBodyInfo(
    product: String,
    selectedEventTickets: List<com.app.tripitacaandroidapplication.network.domain.models.tickets.Ticket>? = null,
    eventId: String? = null,
    userId: String? = null,
    tickets: Int? = null,
    productId: String? = null,
    description: String? = null,
    isPayNow: Boolean? = null,
    shouldSuggestDate: Boolean? = null,
    forWhom: String? = null,
    checkIn: String? = null,
    checkout: String? = null,
    listingId: String? = null,
    adults: Int? = null,
    children: Int? = null,
) = AddToCartBodyInfo(
    type = product, tickets = selectedEventTickets, event = eventId, user = userId, units = tickets, host = productId,
    checkInDate = checkIn, checkOutDate = checkout, hotel = listingId, guests = adults, children = children,
)
