/*
 * Forwards lifecycle events to a single observer and keeps currentState at each event's target;
 * both lateinit fields must be set before the first dispatch.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventDispatcher2 {
    lateinit var currentState: Lifecycle.State
    lateinit var observer: LifecycleEventObserver

    fun dispatchEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        val targetState = event.targetState

        // On a downward event such as ON_STOP, whose target CREATED is below STARTED, the state
        // drops before the callback. On an upward event it rises only after the callback.
        currentState = if (targetState < currentState) targetState else currentState
        observer.onStateChanged(owner, event)

        currentState = targetState
    }
}
