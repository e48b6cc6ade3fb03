/*
 * Builds an AddToCartBodyInfo for one cart trip and hands it to onFinish instead of sending it
 * anywhere. The function is an extension on CoroutineScope but launches nothing itself, so all of
 * its work runs synchronously on the caller's thread. The adding and isAddingAllowed states gate
 * whether a body is built, and checkIn/checkOut hold the picked dates. The trip's type string
 * selects which single id field of the body is filled, while every other field is copied by the
 * same mapping for each type.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is returned. onFinish gets at most one body per call, and none when adding is already
 * true, adding is not allowed, trip is null, or its type matches no branch.
 */
fun CoroutineScope.AddTripToCart(
    adding: MutableState<Boolean>,
    changeAdding: () -> Unit,
    isAddingAllowed: MutableState<Boolean>,
    trip: CartItemsTrip?,
    checkIn: MutableState<String?>,
    checkOut: MutableState<String?>,
    onFinish: (AddToCartBodyInfo) -> Unit

) {
    if (!adding.value) {
        // changeAdding runs before the isAddingAllowed check, so it is called even when that check
        // fails and no body is built.
        changeAdding()
        if (isAddingAllowed.value) {
            // Both values stay nullable and are passed to every branch unchanged, with no default
            // applied.
            val guests = trip?.guests
            val children = trip?.children
            // Both dates are converted for every type, though only the BOOKING branch uses them.
            // Null states are passed to toDateMonthYear as they are.
            val checkInVal = checkIn.value.toDateMonthYear
            val checkOutVal = checkOut.value.toDateMonthYear
            // A null trip gives a null type, which matches no branch, and so does any type string
            // not listed here. In either case nothing is sent. Inside a branch, trip is smart-cast
            // to non-null because a non-null string matched.
            when (trip?.type) {
                "SPECIAL_OFFER" -> {
                    // Special offers take specialOfferId directly from the trip and keep the
                    // trip's own check-in and check-out dates. The fallbacks are shared by all
                    // branches: a missing amount becomes 0, a missing currency becomes "KES", and
                    // a missing isOnPartialPayment becomes false. user becomes the text "null"
                    // when trip.user is absent, because toString() is called on a nullable id.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = trip.checkInDate,
                            checkOut = trip.checkOutDate,
                            dates = trip.dates,
                            guests = guests,
                            specialOfferId = trip.specialOfferId,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )

                }
                "PACKAGE" -> {
                    // Packages fill packageId from the nested adventurePackage, which stays null
                    // if that object is absent. All other fields match the special-offer branch.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = trip.checkInDate,
                            checkOut = trip.checkOutDate,
                            dates = trip.dates,
                            guests = guests,
                            packageId = trip.adventurePackage?._id,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )
                }
                "EVENT" -> {
                    // Events fill eventId from the nested event. offerId is still the cart trip's
                    // own _id, not the event's.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = trip.checkInDate,
                            checkOut = trip.checkOutDate,
                            dates = trip.dates,
                            guests = guests,
                            eventId = trip.event?._id,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )
                }
                "BOOKING" -> {
                    // Bookings alone take the user-picked dates. hotelId stays null when the hotel
                    // is missing.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = checkInVal,
                            checkOut = checkOutVal,
                            dates = trip.dates,
                            guests = guests,
                            hotelId = trip.hotel?._id,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )
                }
                "EXPERIENCE" -> {
                    // Experiences fill experienceId from the nested experience object and
                    // otherwise repeat the shared field mapping.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = trip.checkInDate,
                            checkOut = trip.checkOutDate,
                            dates = trip.dates,
                            guests = guests,
                            experienceId = trip.experience?._id,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )
                }
                "DAY_TRIP" -> {
                    // Day trips fill dayTripId from the nested dayTrip. Like every branch except
                    // BOOKING, they ignore the picked checkIn and checkOut states.
                    onFinish(
                        AddToCartBodyInfo(
                            checkIn = trip.checkInDate,
                            checkOut = trip.checkOutDate,
                            dates = trip.dates,
                            guests = guests,
                            dayTripId = trip.dayTrip?._id,
                            host = trip.host,
                            isOnPartialPayment = trip.isOnPartialPayment ?: false,
                            price = UploadPrice(
                                amount = trip.price?.amount?.toInt() ?: 0,
                                currency = trip.price?.currency ?: "KES"
                            ),
                            type = trip.type,
                            user = trip.user?._id.toString(),
                            offerId = trip._id,
                            children = children
                        )
                    )
                }
            }
        }

    }
}
