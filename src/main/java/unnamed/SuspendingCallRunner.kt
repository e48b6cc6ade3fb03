package unnamed

final class SuspendingCallRunner(private val source: () -> Unit) {
    /**
     * Calls source.execute inside a suspending function.
     */
    suspend fun run() {
        source.execute()
    }
}
