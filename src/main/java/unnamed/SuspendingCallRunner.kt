package unnamed

final class SuspendingCallRunner(private val source: ActionCallback) {
    /**
     * Calls source.execute inside a suspending function.
     */
    suspend fun run() {
        source.execute()
    }
}
