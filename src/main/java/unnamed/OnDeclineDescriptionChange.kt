/*
 * Booking action event that carries a new decline description text.
 */
package unnamed

data class OnDeclineDescriptionChange(val value: String) : BookingActionEvent
