/*
 * Defines a booking action event whose equality, hash and string form all rest on the trip id
 * alone, as a data class would.
 */
package unnamed

sealed interface BookingActionEvent {
    class HostDeclineBooking(val tripId: String) : BookingActionEvent{
        override fun hashCode(): Int {
            return tripId.hashCode()
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HostDeclineBooking) return false
            if (tripId != other.tripId) return false
            return true
        }
        override fun toString(): String {
            return "HostDeclineBooking(tripId=$tripId)"
        }
    }
}
