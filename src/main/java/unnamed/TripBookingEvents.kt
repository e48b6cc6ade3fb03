package unnamed

// The trips screen's booking actions that the trips view model handles besides the decline and
// reason changes written beside BookingActionEvent.

/** Clears the booking action's messages and the selected trip. */
object CancelTripClear : BookingActionEvent

/** Closes the cancel dialog: clears the messages, keeps the selected trip. */
object CancelTripDismiss : BookingActionEvent

/** Cancels the selected trip for the reason given. */
object ConfirmCancelTrip : BookingActionEvent

/** The host approves a booking. */
data class HostApproveBooking(val tripId: String) : BookingActionEvent
