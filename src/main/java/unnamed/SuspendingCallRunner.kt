package unnamed

final class SuspendingCallRunner(private val source: () -> Unit) {
    /**
     * Calls source inside a suspending function.
     */
    suspend fun run() {
        source()
    }
}
