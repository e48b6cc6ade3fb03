package unnamed

// Written from its one implementer, unnamed.Mutex (a frame clock: waiters queue an action on the
// next frame time and are resumed with its result).
interface ResultAwaiter {
    suspend fun <R> awaitResult(action: (Long) -> R): R
}
