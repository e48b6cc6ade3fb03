/*
 * Booking action event that carries the decline reason text as entered.
 */
package unnamed

data class OnDeclineReasonChange(val value: String) : BookingActionEvent
