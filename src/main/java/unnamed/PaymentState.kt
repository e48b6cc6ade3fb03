/*
 * Holds a single phone number string, empty until set.
 */
package unnamed

data class PaymentState(
    val phoneNumber: String = "",
)
