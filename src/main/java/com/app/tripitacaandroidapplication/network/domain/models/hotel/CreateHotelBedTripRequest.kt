package com.app.tripitacaandroidapplication.network.domain.models.hotel

/**
 * Books hotel rooms: one rate key per booked room unit, for the holder named, on the user's
 * account.
 */
data class CreateHotelBedTripRequest(
    val rooms: List<Any>?,
    val clientReference: String,
    val rateKeys: List<RateKey>,
    val user: String?,
    val tolerance: Int,
    val holder: Holder,
    val remark: String
)

data class RateKey(
    val rateKey: String
)

data class Holder(
    val name: String,
    val surname: String
)
