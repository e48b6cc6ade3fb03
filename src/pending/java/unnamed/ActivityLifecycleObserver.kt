/*
 * Lifecycle observer whose tag chooses between cancelling pending input events on stop and handing
 * every event to ComponentActivity.handleLifecycleEvent together with the activity.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserver(
    private val delegate: ComponentActivity,
    private val tag: Int
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Tag 0 only reacts to ON_STOP. Every other tag forwards all events to ComponentActivity.
        when (tag) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    // window may be null, and peekDecorView returns null until the decor view
                    // exists, so safe calls skip the cancel before the view is created.
                    val window = delegate.window
                    val decorView = window?.peekDecorView()
                    decorView?.cancelPendingInputEvents()
                }
            }

            else -> {
                ComponentActivity.handleLifecycleEvent(
                    delegate,
                    source,
                    event
                )
            }
        }
    }
}
