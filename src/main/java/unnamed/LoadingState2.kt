package unnamed

/**
 * Loading state with optional status message.
 *
 * @property message Optional loading message for UI display
 */
class LoadingState2(val message: String?) : UiState() {
    /**
     * Two loading states are equal when their messages are equal, and two null messages count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState2) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Loading(message=$message)"
    }
}
