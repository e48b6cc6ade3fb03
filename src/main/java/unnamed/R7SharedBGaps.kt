package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

// Pieces that waiting files call and no file holds, written from their calls (only the members used).

/** A worker whose one suspending step runs to completion (WorkerSuspendLambda awaits it). */
interface TaskWorker {
    suspend fun execute()
}

/**
 * A holder that can be released as a suspending step (ReleaseCoroutine) and reloaded at once
 * (ReloadAction).
 */
interface NavigationHolder {
    suspend fun release()
    fun reload()
}

/** Something with a zoom level that a reset sets (ZoomResetSuspend sends 0). */
interface ZoomController {
    suspend fun updateZoom(zoom: Float)
}

/** An owner of a scroll state that moves straight to a position (PendingSyncSuspend). */
interface ScrollerOwner {
    val scroller: ScrollState
}

/** Takes a finished result (ResultForwarder hands on the result it holds, when there is one). */
fun interface ResultConsumer {
    fun invoke(result: Result<Any?>)
}

/** Takes the data of a request once it has loaded (ValueForwardingCollector, CallbackRunnable). */
fun interface ResultHandler {
    fun invoke(value: Any)
}

/** A model with a flag that is set after a short pause (DelayedFlagSuspendLambda). */
interface DelayedFlagHolder {
    val flagState: MutableState<Boolean>
}
