/*
 * Models one accommodation listing as plain data. It reuses offer types for details, location and
 * rules, a checkout price type, and transport details from experience creation. Every property is
 * nullable, so any of them can be absent.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails

/**
 * As a data class, its equality, hashCode, copy and componentN functions cover all twenty-two
 * properties, with componentN following declaration order.
 */
data class Accommodation(
    val _id : String?,
    val amenities : List<String>?,
    val bookedDates : List<String>?,
    val bookings : Int?,
    val business : String?,
    val cancellationPolicy : String?,
    val coverPhoto : String?,
    val description : String?,
    val details : OffersDetails?,
    val location : OfferLocation?,
    val name : String?,
    val photos : List<String>?,
    val price : TransactionPrice?,
    val rating : Int?,
    val recommendations : Int?,
    val rules : OfferRules?,
    val space : String?,
    val status : String?,
    val type : String?,
    val uniqueType : String?,
    val user : String?,
    val transportDetails: TransportDetails?

)
