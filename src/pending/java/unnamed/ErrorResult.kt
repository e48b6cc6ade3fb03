package unnamed

/**
 * Represents a failed operation.
 *
 * @param throwable The [Exception] that caused the failed operation.
 */
data class ErrorResult(val throwable: Exception) :  ResultState {
    /**
     * Prints as Error(...) instead of the class name.
     */
    override fun toString(): String = "Error(throwable=$throwable)"
}
