/*
 * Holds the fields for creating a partial trip and converts them into a price-calculation body.
 * Every field is nullable with a null default, so callers set only the fields their booking type
 * needs.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

data class CreatePartialTripBody(
    val checkInDate: String? = null,
    val checkOutDate: String? = null,
    val children: Int? = null,
    val dates: List<String>? = null,
    val guests: Int? = null,
    val hotel: String? = null,
    val specialOfferId: String? = null,
    val infant: Int? = null,
    val isOnPartialPayment: Boolean? = null,
    val price: UploadPrice? = null,
    val pricePaid: UploadPrice? = null,
    val type: String? = null,
    val user: String? = null,
    val adventurePackage: String? = null,
    val event: String? = null,
    val dayTrip: String? = null,
    val newExperience: String? = null,
    val host: String? = null,
) {
    companion object {

        /**
         * Because it is an extension declared in the companion, it can be called only where the
         * companion is in scope or this member is imported.
         */
        fun CreatePartialTripBody.asCalculateTripPricesBodyInfo(
        ): CalculateTripPricesBodyInfo {
            // Fields map across by name; specialOfferId, infant, price and pricePaid are not
            // passed on.
            return CalculateTripPricesBodyInfo(
                adventurePackage = adventurePackage,
                dayTrip = dayTrip,
                event = event,
                checkInDate = checkInDate,
                checkOutDate = checkOutDate,
                hotel = hotel,
                guests = guests,
                children = children,
                dates = dates,
                newExperience = newExperience,
                isOnPartialPayment = isOnPartialPayment,
                type = type,
                user = user,
                host = host,
            )
        }
    }
}
