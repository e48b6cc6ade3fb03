/*
 * Booking action event carrying a changed cancellation reason as a string.
 */
package unnamed

data class OnCancellationReasonChange(
    val reason: String
) : BookingActionEvent
