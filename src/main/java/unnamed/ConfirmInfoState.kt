package unnamed

/**
 * An event attendee's details as typed on the confirm form.
 */
data class ConfirmInfoState(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val note: String = "",
    /** The coupon typed on the event order form (EventOrderSubmitAction). */
    val couponCode: String = ""
) {
    /** The ticket screens read the name under this name. */
    val fullName: String get() = name
}
