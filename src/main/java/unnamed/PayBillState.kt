/*
 * Immutable bill-payment form values, kept as strings; only recipientName is nullable.
 */
package unnamed

public data class PayBillState(
    val payBillNumber: String,
    val accountNumber: String,
    val isSave: Boolean,
    val amount: String,
    val recipientName: String?,
    val tillNumber: String
)
