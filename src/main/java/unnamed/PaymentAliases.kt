package unnamed

// The pay-now and payment view models' names for classes in the build.

/** The text shown for a transaction's status while a payment is polled. */
fun transactionStatusText(status: TransactionStatus): String = when (status) {
    TransactionStatus.SUCCESS -> "Transaction Completed"
    TransactionStatus.PENDING -> "Processing Payment"
    TransactionStatus.PROCESSING -> "Processing Payment"
    TransactionStatus.COMPLETE -> "Transaction Completed"
    TransactionStatus.FAILED -> "Transaction Failed"
    TransactionStatus.CANCELLED -> "Transaction Cancelled"
}

/**
 * kotlinx's StateFlowImpl.updateState (internal) as the written-out code calls it: with no expected
 * state it sets the value; else it sets it only if the flow still holds the expected one.
 */
fun <T> MutableStateFlow<T>.updateState(expectedState: T?, newState: T): Boolean =
    if (expectedState == null) {
        value = newState
        true
    } else {
        compareAndSet(expectedState, newState)
    }
