/*
 * Maps a Lifecycle.State to the event that moves it one step, using the state's ordinal position.
 * It returns null for states that have no matching step.
 */
package unnamed

import androidx.lifecycle.Lifecycle

object LifecycleEventMapper {
    @JvmStatic
    fun getDownFromStartedEvent(state: Lifecycle.State): Lifecycle.Event? {
        // Ordinals follow the Lifecycle.State order from DESTROYED at 0 to RESUMED at 4. So
        // CREATED gives ON_DESTROY, STARTED gives ON_STOP, and RESUMED gives ON_PAUSE.
        return when (state.ordinal) {
            2 -> Lifecycle.Event.ON_DESTROY
            3 -> Lifecycle.Event.ON_STOP
            4 -> Lifecycle.Event.ON_PAUSE
            else -> null
        }
    }

    @JvmStatic
    fun getUpFromInitializedEvent(state: Lifecycle.State): Lifecycle.Event? {
        // INITIALIZED gives ON_CREATE, CREATED gives ON_START, and STARTED gives ON_RESUME; all
        // other states give null.
        return when (state.ordinal) {
            1 -> Lifecycle.Event.ON_CREATE
            2 -> Lifecycle.Event.ON_START
            3 -> Lifecycle.Event.ON_RESUME
            else -> null
        }
    }

    @JvmStatic
    fun getUpFromCreatedEvent(state: Lifecycle.State): Lifecycle.Event? {
        // Each case is one ordinal above getUpFromInitializedEvent: CREATED gives ON_CREATE,
        // STARTED gives ON_START, and RESUMED gives ON_RESUME.
        return when (state.ordinal) {
            2 -> Lifecycle.Event.ON_CREATE
            3 -> Lifecycle.Event.ON_START
            4 -> Lifecycle.Event.ON_RESUME
            else -> null
        }
    }
}
