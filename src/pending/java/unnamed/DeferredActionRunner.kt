/*
 * Suspends until the target FlagHolder's await returns.
 */
package unnamed

class DeferredActionRunner(val target: FlagHolder) {
    suspend fun run() {
        target.await()
    }
}
