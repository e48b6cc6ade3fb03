package unnamed

/**
 * The states of a payment transaction, as the back end names them; the wallet's transaction list
 * is filtered by them.
 */
enum class TransactionStatus {
    PROCESSING,
    COMPLETE,
    FAILED,
    CANCELLED
}
