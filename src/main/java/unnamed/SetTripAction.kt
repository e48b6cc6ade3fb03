/*
 * A TripAction carrying an optional trip; toString prints it as SetTrip(trip=...).
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

data class SetTripAction(val trip: TripItem?) : TripAction {
    override fun toString(): String = "SetTrip(trip=$trip)"
}
