package unnamed

/**
 * How a checkout is paid (written from its callers): a plain payment of a new trip, an
 * installment of a trip already booked, an event's tickets (or their upgrade), or a retry of one that failed.
 */
enum class PaymentType {
    NORMAL_PAYMENT,
    INSTALLMENT_PAYMENT,
    EVENT_PAYMENT,
    RETRY_PAYMENT
}
