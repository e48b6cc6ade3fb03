/*
 * Forwards every numeric conversion to the wrapped Density and adds a one-shot signal built on a
 * Mutex. reset() takes the lock and clears both flags, and awaitCompletion() suspends until that
 * lock is released, then reports whether completion was recorded. If reset() has not run, the lock
 * is free and awaitCompletion() returns immediately.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class FlagHolder(
    val density: Density
) : Density {
    val signal = Mutex(false)
    var isCompleted = false
    var isCancelled = false

    // Takes the lock and keeps it, so awaitCompletion suspends until it is released
    suspend fun reset() {
        signal.lock(null)
        isCompleted = false
        isCancelled = false
    }

    override fun b(): Float = density.b()
    override fun T(): Float = density.T()

    override fun k0(n: Float): Int = density.k0(n)
    override fun e0(n: Long): Int = density.e0(n)
    override fun O(n: Float): Float = density.O(n)
    override fun N(n: Int): Float = density.N(n)
    override fun s0(n: Long): Long = density.s0(n)
    override fun u0(n: Long): Float = density.u0(n)
    override fun p(n: Float): Long = density.p(n)
    override fun X(px: Float): Float = density.X(px)
    override fun v(n: Long): Float = density.v(n)
    override fun J(px: Float): Long = density.J(px)
    override fun q(n: Long): Long = density.q(n)

    suspend fun awaitCompletion(): Boolean {
        // Once either flag is set, it returns without touching the mutex.
        if (!isCompleted && !isCancelled) {
            // Wait until the lock taken in reset() is released
            signal.lock(null)
            // Unlocking at once frees the mutex for other waiters and for the next reset().
            signal.unlock(null)
        }
        return isCompleted
    }
}
