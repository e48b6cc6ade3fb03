/*
 * Tracks closeables for a view model, both keyed and unkeyed, and closes them once when cleared
 * before calling onCleared. Keyed entries are swapped under the tracker's lock, and a keyed
 * closeable added after clearing is closed at once instead of being stored.
 */
package unnamed

import java.io.Closeable

public abstract class BaseViewModel {
        private val impl : CloseableTracker? =
            CloseableTracker();

        public fun addCloseable(
        key: String,
        closeable: AutoCloseable
    ) {
        val impl = this.impl ?: return
        if (impl.isCleared) {
            // Already cleared: close at once instead of keeping it
            CloseableTracker.closeSafely(closeable)
        } else {
            // Putting an existing key returns the old closeable, which is closed outside the lock
            // so only the latest one stays registered.
            val previous = synchronized(impl.lock) {
                impl.keyedCloseables.put(key, closeable)
            }
            CloseableTracker.closeSafely(previous)
        }
    }


    @Deprecated("")
    public open fun addCloseable(closeable: Closeable) {
        this.impl?.add(closeable = closeable);
    }

    public open fun addCloseable(closeable: AutoCloseable) {
        this.impl?.add(closeable = closeable);
    }

    /**
    * Called when this view model is cleared.
    */
    public open fun onCleared() : Unit {
    }

    @Suppress("UNCHECKED_CAST")
    public fun <T : AutoCloseable> getCloseable(key: String): T? {
        val impl = this.impl ?: return null
        return synchronized(impl.lock) {
            impl.keyedCloseables.get(key)
        } as T?
    }

    /**
    * Closes all registered closeables once, then calls [onCleared].
    */
    internal fun clear(): Unit {
        val impl = this.impl
        if (impl != null && !impl.isCleared) {
            // The flag is set before closing, so later clear calls skip the close pass; onCleared
            // still runs on every call.
            impl.isCleared = true
            synchronized(impl.lock) {
                for (closeable in impl.keyedCloseables.values) {
                    CloseableTracker.closeSafely(closeable)
                }
                for (closeable in impl.closeables) {
                    CloseableTracker.closeSafely(closeable)
                }
                // Only the unkeyed list is emptied; keyed entries stay in the map and remain
                // reachable through getCloseable.
                impl.closeables.clear()
            }
        }
        this.onCleared();
    }

}
