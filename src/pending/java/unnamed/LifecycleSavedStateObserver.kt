/*
 * Ties a saved-state provider to a lifecycle: attach adds this observer and registers
 * controller.saver under key, and ON_DESTROY removes the observer again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import java.io.Closeable

internal class LifecycleSavedStateObserver(
    private val key: String,
    private val controller: SavedState
) : LifecycleEventObserver, Closeable {

    private var attached = false

    fun attach(lifecycle: Lifecycle, savedStateRegistry: SavedStateRegistry) {
        // A second attach before ON_DESTROY throws IllegalStateException.
        if (attached) throw IllegalStateException("Already attached to lifecycleOwner")
        attached = true
        lifecycle.addObserver(this)
        savedStateRegistry.registerSavedStateProvider(key, controller.saver)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing the flag lets attach be called again after the lifecycle is destroyed.
            attached = false
            source.lifecycle.removeObserver(this)
        }
    }

    override fun close() {
        // no-op
    }
}
