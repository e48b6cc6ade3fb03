package unnamed

/**
 * The states of a payment transaction, as the back end names them; the wallet's transaction list
 * is filtered by them. The pay screens branch on the ordinals: 0 (SUCCESS) paid, 1 (PENDING) still
 * waiting, 4 (FAILED) failed.
 */
enum class TransactionStatus {
    SUCCESS,
    PENDING,
    PROCESSING,
    COMPLETE,
    FAILED,
    CANCELLED
}
