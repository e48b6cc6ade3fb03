/*
 * Gathers AutoCloseable objects into a set guarded by a lock object. Once the volatile closed flag
 * is true, addCloseable closes each incoming object at once and does not store it.
 */
package unnamed

import kotlin.jvm.Volatile

class CloseableTracker {

    val closeablesByKey: MutableMap<String, AutoCloseable?> = mutableMapOf()
    val closeables: MutableSet<AutoCloseable?> = mutableSetOf()

    @Volatile
    var closed = false

    val  lock = AppEventsUtil(16)

    companion object {
        /**
         * Closes [closeable], rethrowing any failure wrapped in a [RuntimeException]. If [closeable] is null, does nothing.
         */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw  RuntimeException(e)

            }
        }
    }
  fun addCloseable(
        closeable: AutoCloseable,
    ) {
        if (closed) {
            // Any failure from close surfaces here as a RuntimeException, so the caller of
            // addCloseable sees it.
            closeQuietly(closeable)
            return;
        }

        synchronized(lock) {
            // Because this is a set, adding the same instance twice keeps only one entry.
            closeables.add(closeable)
        }
    }
}
